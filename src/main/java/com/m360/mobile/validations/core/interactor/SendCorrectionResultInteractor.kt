/*
 * Forwards one verdict to the repository and wraps the outcome: the updated correction on success,
 * or a reported M360Error on failure.
 */
package com.m360.mobile.validations.core.interactor

import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.core.entity.Correction
import com.m360.mobile.util.fold

/**
 * Sends the assessor's verdict (validated or rejected) on a correction.
 */
class SendCorrectionResultInteractor(
    private val validationsRepository: ValidationsRepository,
) {

    /**
     * isSuccess true validates and false rejects; correctionId names the correction being judged.
     */
    data class Request(val correctionId: String, val isSuccess: Boolean)

    sealed class Response {
        data class Success(val correction: Correction) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Sends one request per call, so calling twice sends the verdict twice.
     */
    suspend fun execute(request: Request): Response =
        validationsRepository.sendResult(request.correctionId, request.isSuccess).fold(
            { Response.Success(it) },
            { Response.Failure(it.toM360Error().apply { report() }) },
        )
}
