/*
 * Sends the consents the user gave to the platform, making at most two calls, one after the other.
 */
package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.core.entity.LegalAgreement
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map

/**
 * The platform records the privacy policy and the terms of use with one agreement, and the
 * moderation charter with another.
 */
class AgreeToLegalUrlsInteractor(
    private val accountApi: AccountApi,
) {
    suspend fun execute(agreements: List<LegalAgreement>): Either<Unit, Throwable> {
        // A privacy policy or a terms of use in the list is enough to trigger the single privacy
        // call.
        val agreesToPrivacyPolicy = agreements.any { it is LegalAgreement.PrivacyPolicy || it is LegalAgreement.TermsOfUse }
        val agreesToModerationCharter = agreements.any { it is LegalAgreement.ModerationCharter }
        val privacyPolicy: Either<Any, Throwable> = if (agreesToPrivacyPolicy) accountApi.agreeToPrivacyPolicy() else Success(Unit)
        // The charter call runs only after the first step succeeds, so a failing privacy call
        // skips it. An empty list makes no call and succeeds. For [TermsOfUse, ModerationCharter]
        // both calls run.
        return privacyPolicy
            .flatMap { if (agreesToModerationCharter) accountApi.agreeToModerationCharter() else Success(Unit) }
            .map { }
    }
}
