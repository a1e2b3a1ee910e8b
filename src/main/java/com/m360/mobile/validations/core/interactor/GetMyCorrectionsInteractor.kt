/*
 * Fetches the user's own corrections, then loads every distinct author in one call. It returns
 * both, or the first failure as a reported M360Error.
 */
package com.m360.mobile.validations.core.interactor

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.core.entity.Correction

/**
 * The learner's answers sent for correction, newest first, with their authors.
 */
class GetMyCorrectionsInteractor(
    private val validationsRepository: ValidationsRepository,
    private val userRepository: UserRepository,
) {
    sealed class Response {
        data class Success(val corrections: List<Correction>, val authors: Map<Id<User>, User>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(): Response = try {
        // Largest answerDate comes first: answers at 2000 and 1000 ms come out in that order.
        val corrections = validationsRepository.getMyCorrections().getOrThrow().sortedByDescending { it.answerDate.milliseconds }
        // toSet sends each author id once, and any failed lookup aborts the whole response.
        val authors = userRepository.getUsers(corrections.map { it.authorId.toId<User>() }.toSet()).combine().getOrThrow()
        Response.Success(corrections, authors)
    } catch (throwable: Throwable) {
        // Catches whatever getOrThrow or any other step throws, reports it once and wraps it.
        throwable.toM360Error().apply { report() }.let(Response::Failure)
    }
}
