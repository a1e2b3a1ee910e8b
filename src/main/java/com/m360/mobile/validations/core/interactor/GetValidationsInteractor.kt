/*
 * Requests the assessor's four lists with the chosen filters, then loads the authors of every
 * listed correction in one user query. The lists pass through unchanged, and authors maps each
 * author id to its user. Any failure from either step becomes a reported M360Error in
 * Response.Failure.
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
import com.m360.mobile.validations.core.entity.MultipleSelectionFilter
import com.m360.mobile.util.map

/**
 * Loads the assessor's pending and archived corrections and assessments with their authors.
 */
class GetValidationsInteractor(
    private val validationsRepository: ValidationsRepository,
    private val userRepository: UserRepository,
) {

    /**
     * showOnlyMine and appliedFilters are forwarded to the repository as they are.
     */
    data class Request(
        val showOnlyMine: Boolean,
        val appliedFilters: List<MultipleSelectionFilter>,
    )

    sealed class Response {
        data class Success(
            val corrections: List<Correction>,
            val archivedCorrections: List<Correction>,
            val assessments: List<Correction>,
            val archivedAssessments: List<Correction>,
            val authors: Map<Id<User>, User>,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(request: Request): Response = try {
        val validations = validationsRepository.getValidations(request.showOnlyMine, request.appliedFilters).getOrThrow()
        // Joins all four lists so that one lookup covers the authors of pending and archived items
        // alike.
        val all = with(validations) { corrections + archivedCorrections + assessments + archivedAssessments }
        // toSet asks for each author once, so three corrections by two authors ask for two users;
        // a single failed user fails the whole response.
        val authors = userRepository.getUsers(all.map { it.authorId.toId<User>() }.toSet()).combine().getOrThrow()
        Response.Success(
            corrections = validations.corrections,
            archivedCorrections = validations.archivedCorrections,
            assessments = validations.assessments,
            archivedAssessments = validations.archivedAssessments,
            authors = authors,
        )
    } catch (throwable: Throwable) {
        // Reports the error before wrapping it, so callers need not report it.
        throwable.toM360Error().apply { report() }.let(Response::Failure)
    }
}
