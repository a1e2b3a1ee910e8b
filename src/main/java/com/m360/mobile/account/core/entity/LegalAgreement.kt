/*
 * Models the legal documents by kind, each with its url, and works out which of them still need
 * the user's consent.
 */
package com.m360.mobile.account.core.entity

/**
 * A legal document the user is asked to agree to.
 */
sealed class LegalAgreement {
    abstract val url: String

    data class PrivacyPolicy(override val url: String) : LegalAgreement()
    data class TermsOfUse(override val url: String) : LegalAgreement()
    data class ModerationCharter(override val url: String) : LegalAgreement()

    /**
     * The order is always privacy policy, terms of use, moderation charter. A document is left out
     * when its url is null or it is already accepted. For example, urls "p", null and "m" with
     * only the charter accepted give [PrivacyPolicy("p")].
     */
    companion object {
        /**
         * The documents the company has and the user has not agreed to yet.
         */
        fun buildNeededConsents(
            privacyPolicyUrl: String?,
            moderationCharterUrl: String?,
            termsOfUseUrl: String?,
            isPrivacyPolicyAccepted: Boolean,
            isTermsOfUseAccepted: Boolean,
            isModerationCharterAccepted: Boolean,
        ): List<LegalAgreement> = listOfNotNull(
            privacyPolicyUrl?.takeUnless { isPrivacyPolicyAccepted }?.let(::PrivacyPolicy),
            termsOfUseUrl?.takeUnless { isTermsOfUseAccepted }?.let(::TermsOfUse),
            moderationCharterUrl?.takeUnless { isModerationCharterAccepted }?.let(::ModerationCharter),
        )
    }
}
