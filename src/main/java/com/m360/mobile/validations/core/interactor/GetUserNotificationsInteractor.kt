/*
 * Fetches the two badge counts in one request and passes them on unchanged. A failure is converted
 * to M360Error and reported before it is returned.
 */
package com.m360.mobile.validations.core.interactor

import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import com.m360.mobile.util.fold

/**
 * Counts for the profile badge: validations waiting for the user and new corrections of the
 * user's answers.
 */
class GetUserNotificationsInteractor(
    private val validationsRepository: ValidationsRepository,
) {

    sealed class Response {
        data class Success(val validationCount: Int, val correctionCount: Int) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * The first lambda maps the counts, and the second maps the Throwable.
     */
    suspend fun execute(): Response = validationsRepository.getNotifications().fold(
        { Response.Success(it.validationCount, it.correctionCount) },
        { Response.Failure(it.toM360Error().apply { report() }) },
    )
}
