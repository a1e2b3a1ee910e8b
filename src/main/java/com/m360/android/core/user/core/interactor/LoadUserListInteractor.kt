/*
 * Loads several users in one repository call and keeps, in request order, those that came back.
 */
package com.m360.android.core.user.core.interactor

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Loads the given users, in the given order. Users that cannot be loaded are left out; the load
 * fails only when none of them could be loaded.
 */
class LoadUserListInteractor @Inject constructor(
    private val userRepository: UserRepository,
) {

    sealed class Response {
        data class Success(val users: List<User>) : Response()
        data class Failure(val error: Throwable) : Response()
    }

    suspend fun execute(userIds: List<String>): Response {
        // Ids are turned into a set, so each user is requested once even when listed twice.
        val results = userRepository.getUsers(userIds.map { it.toId<User>() }.toSet())
        // Walks the input list, not the results, so order and duplicates are kept: ids a, b, a,
        // both found, give three users.
        val users = userIds.mapNotNull { id -> (results[id.toId()] as? Either.First)?.value }
        val firstError = results.values.firstNotNullOfOrNull { (it as? Either.Second)?.value }
        // Failure only when nothing loaded and some error exists; empty input gives Success with
        // an empty list, and three ids with one failure give Success with two users.
        return if (users.isEmpty() && firstError != null) Response.Failure(firstError) else Response.Success(users)
    }
}
