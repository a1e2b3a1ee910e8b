/*
 * Implements LoadMembersInteractor for program sessions. It reads the session's program users,
 * reduces them to one role per user, then loads all those users in a single call. A failed
 * program-user read returns Failure. Users missing or failed in the batch are left out of Success.
 * The members come back grouped by role, and within a role in the order the repository listed
 * them.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.core.entity.ProgramUser
import com.m360.android.core.user.core.interactor.LoadMembersInteractor
import com.m360.android.core.user.core.interactor.LoadMembersInteractor.Member
import com.m360.android.core.user.core.interactor.LoadMembersInteractor.Response
import com.m360.android.core.user.core.interactor.LoadMembersInteractor.Role
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import javax.inject.Inject

/**
 * A program session's members, each once, with their highest role: author, then coach and
 * learner. Members whose profile cannot be loaded are left out.
 */
class LoadProgramMembersInteractor @Inject constructor(
    private val programRepository: ProgramRepository,
    private val programUserRepository: ProgramUserRepository,
    private val userRepository: UserRepository,
) : LoadMembersInteractor {

    override suspend fun load(id: String): Response {
        val programUsers = when (val result = programUserRepository.getProgramUsers(id)) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value)
        }
        val roles = linkedMapOf<Id<User>, Role>()
        // sortedBy is stable and putIfAbsent keeps the first entry. So a user listed under two
        // roles keeps whichever is declared earlier in ProgramUser.Role, and the mapping below
        // turns it into the member role.
        programUsers.sortedBy { it.role.ordinal }.forEach { roles.putIfAbsent(it.userId, it.role.toRole()) }
        val users = userRepository.getUsers(roles.keys)
        return Response.Success(roles.mapNotNull { (userId, role) -> (users[userId] as? Either.First)?.value?.let { Member(it, role) } })
    }

    private fun ProgramUser.Role.toRole(): Role = when (this) {
        ProgramUser.Role.AUTHOR -> Role.AUTHOR
        ProgramUser.Role.COACH -> Role.COACH
        ProgramUser.Role.LEARNER -> Role.LEARNER
    }
}
