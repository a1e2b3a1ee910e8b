/*
 * Reads the logged-in user's profile straight from AccountApi and keeps only the legal document
 * urls and the three agreement flags. A failed call becomes a Failure with its Throwable converted
 * by toM360Error. Because it bypasses AccountRepository, nothing is cached and nothing is stored
 * for offline use.
 */
package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

/**
 * The legal documents of the user's company and whether the user agreed to each.
 */
class GetLegalUrlsInteractor(
    private val accountApi: AccountApi,
) {
    /**
     * getMe is called on every execute, so the result always reflects the platform at that moment
     * rather than the user kept in memory.
     */
    suspend fun execute(): Response = when (val result = accountApi.getMe()) {
        is Either.First -> with(result.value) {
            Response.Success(
                privacyPolicyUrl = privacyPolicyUrl,
                moderationCharterUrl = moderationCharterUrl,
                termsOfUseUrl = termsOfUseUrl.orEmpty(),
                privacyPolicyAgreed = privacyPolicyAgreed,
                termsOfUseAgreed = termsOfUseAgreed,
                moderationCharterAgreed = moderationCharterAgreed,
            )
        }

        is Either.Second -> Response.Failure(result.value.toM360Error())
    }

    sealed class Response {
        data class Success(
            val privacyPolicyUrl: String?,
            val moderationCharterUrl: String?,
            val termsOfUseUrl: String,
            val privacyPolicyAgreed: Boolean,
            val termsOfUseAgreed: Boolean,
            val moderationCharterAgreed: Boolean,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }
}
