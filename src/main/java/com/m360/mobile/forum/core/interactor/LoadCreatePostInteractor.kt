/*
 * Loads what the post editor starts from: the account user, each of their groups fetched in
 * parallel, and the platform's suggested group. The suggested group is kept only when it is among
 * the groups that loaded. Any thrown error becomes a Failure that is reported first.
 */
package com.m360.mobile.forum.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.m360.mobile.util.map

/**
 * What the post editor needs: the groups the user can publish in and the group proposed first.
 */
class LoadCreatePostInteractor(
    private val accountRepository: AccountRepository,
    private val groupRepository: GroupRepository,
    private val bestGroupRepository: BestGroupForPublishingRepository,
) {

    data class Request(
        val collectionType: PostCollectionType,
        val targetId: String?,
        val courseId: String?,
        val programId: String?,
        val pathSessionId: String?,
    )

    sealed class Response {
        data class Success(val groups: List<Group>, val userId: Id<User>, val bestGroup: Group?) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * A group that fails to load is left out; the best group is null when the platform proposes
     * none or one the user is not in.
     */
    suspend fun load(request: Request): Response = coroutineScope {
        try {
            // Nothing can load without the account user, so its failure is thrown and ends as a
            // Failure.
            val user = accountRepository.getAccountUser().getOrThrow()
            // Each group is fetched in its own async inside this coroutineScope. A failed fetch
            // gives null and is dropped, so the list can be shorter than groupIds but keeps their
            // order.
            val groups = user.groupIds
                .map { id -> async { groupRepository.getGroup(id, Duration.ZERO).getOrNull() } }
                .awaitAll()
                .filterNotNull()
            val bestGroupId = bestGroupRepository.getBestGroupIdForPublishing().getOrNull()?.toId<Group>()
            // With groups [a, b] and a suggested id c, bestGroup is null. A failed suggestion also
            // gives null.
            Response.Success(groups, user.id, groups.firstOrNull { it.id == bestGroupId })
        } catch (throwable: Throwable) {
            Response.Failure(throwable.toM360Error().apply { report() })
        }
    }
}
