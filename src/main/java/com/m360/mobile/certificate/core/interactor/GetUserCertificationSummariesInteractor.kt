/*
 * Reads the signed-in account, then its certificates, and folds both into one Response: either the
 * sorted list with the user's raw id, or a reported error.
 */
package com.m360.mobile.certificate.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map

class GetUserCertificationSummariesInteractor(
    private val accountRepository: AccountRepository,
    private val certificateRepository: CertificateRepository,
) {
    /**
     * The learner's certificates, most recently delivered first.
     */
    suspend fun execute(): Response {
        // flatMap stops at a failed account read, so certificates are then never fetched;
        // sortedByDescending is stable, so equal delivery dates keep repository order.
        val result = accountRepository.getAccountUser().flatMap { user ->
            certificateRepository.getUserCertificationSummaries().map { certificates ->
                Response.Success(certificates.sortedByDescending { it.deliveryDate }, user.id.raw)
            }
        }
        // First is success and Second is failure; each failure becomes an M360Error and is
        // reported before being returned.
        return when (result) {
            is Either.First -> result.value
            is Either.Second -> Response.Failure(result.value.toM360Error().also { it.report() })
        }
    }

    sealed class Response {
        data class Success(val certificates: List<CertificationSummary>, val userId: String) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
