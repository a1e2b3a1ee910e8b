/*
 * Implements LoadMembersInteractor for groups. It reads the group with zero freshness, folds its
 * role lists into one ordered map from user id to role, then fetches all those users in a single
 * call. A failed group read returns Failure. A user whose entry in the batch is missing or failed
 * is left out of Success instead of failing the load. The map's insertion order becomes the order
 * of the returned members.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.user.core.interactor.LoadMembersInteractor
import com.m360.android.core.user.core.interactor.LoadMembersInteractor.Member
import com.m360.android.core.user.core.interactor.LoadMembersInteractor.Response
import com.m360.android.core.user.core.interactor.LoadMembersInteractor.Role
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/**
 * A group's members, each once, with their highest role: owner, then admin, coach, author and
 * learner. Members whose profile cannot be loaded are left out.
 */
class LoadGroupMembersInteractor @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
) : LoadMembersInteractor {

    override suspend fun load(id: String): Response {
        val group = when (val result = groupRepository.getGroup(id.toId(), Duration.ZERO)) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value)
        }
        val roles = group.roles()
        val users = userRepository.getUsers(roles.keys)
        return Response.Success(roles.mapNotNull { (userId, role) -> (users[userId] as? Either.First)?.value?.let { Member(it, role) } })
    }

    /**
     * putIfAbsent keeps the first role a user gets, and roles are added highest first. For
     * example, an owner u1 who is also in learnerIds stays OWNER, and an id in both admin lists is
     * added once.
     */
    private fun Group.roles(): Map<Id<User>, Role> = linkedMapOf<Id<User>, Role>().apply {
        ownerId?.let { put(it, Role.OWNER) }
        (groupAdminIds + allAdminIds).forEach { putIfAbsent(it, Role.ADMIN) }
        coachIds.forEach { putIfAbsent(it, Role.COACH) }
        authorIds.forEach { putIfAbsent(it, Role.AUTHOR) }
        learnerIds.forEach { putIfAbsent(it, Role.LEARNER) }
    }
}
