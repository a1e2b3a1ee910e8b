/*
 * Loads a user by id and adds two flags for the caller: whether the id matches the logged-in
 * account, and whether it is in the blocked set.
 */
package com.m360.android.profile.userprofile.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * A user's profile, with whether it is the logged-in user's own and whether they blocked it.
 */
class LoadDetailedUserInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val blockedIdsRepository: BlockedIdsRepository,
) {

    sealed class Response {
        data class Success(val user: User, val isCurrentUser: Boolean, val isBlocked: Boolean) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(userId: String): Response {
        // Only the user fetch can fail the request. A Second result is turned into an M360Error
        // and returned as Failure before the other lookups run.
        val user = when (val result = userRepository.getUser(userId.toId())) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value.toM360Error())
        }
        // The two other lookups never fail the request. With no account user the id is null, so
        // isCurrentUser is false. A failed blocked-id fetch counts as an empty set, so isBlocked
        // is false. For example, id "u1" with account "u1" and a failed blocked fetch gives
        // isCurrentUser true and isBlocked false.
        val currentUserId = accountRepository.getAccountUser().getOrNull()?.id?.raw
        val blockedIds = blockedIdsRepository.getBlockedIds().getOrDefault(emptySet())
        return Response.Success(user, isCurrentUser = currentUserId == userId, isBlocked = userId in blockedIds)
    }
}
