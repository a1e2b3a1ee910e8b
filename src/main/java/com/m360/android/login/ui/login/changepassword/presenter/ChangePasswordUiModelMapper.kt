/*
 * Turns password-change problems into text the user sees. Input-check errors and server responses
 * each fill one error field of a copied ChangePasswordUiModel, and the model passed in is left as
 * it was. General errors become plain dialog text through ErrorUiModelMapper. The consent message
 * is built from a formatted string resource and parsed as HTML.
 */
package com.m360.android.login.ui.login.changepassword.presenter

import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.ChangePasswordInputChecker.Error
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor.Response
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error

internal class ChangePasswordUiModelMapper(
    private val resources: ResourcesRepository,
    private val errorUiModelMapper: ErrorUiModelMapper
) {

    /**
     * A null privacyPolicyUrl selects the terms-only template. Otherwise the template gets both
     * URLs, privacy policy first. Legacy-mode HTML parsing turns the anchors into link spans, so
     * the view can make them clickable.
     */
    fun getConsentMessage(
        privacyPolicyUrl: String?,
        termsOfUseUrl: String
    ): Spanned {
        val consentMessage = if (privacyPolicyUrl == null) {
            resources.getString(
                R.string.terms_of_use_message_formatted,
                termsOfUseUrl
            )
        } else {
            resources.getString(
                R.string.privacy_policy_and_terms_of_user_message_formatted,
                privacyPolicyUrl,
                termsOfUseUrl
            )
        }
        return HtmlCompat.fromHtml(consentMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Each error sets only the field of the input it concerns. The too-short cases pass
     * error.minimumLength into the formatted string: a minimumLength of 8 fills the template's
     * placeholder with 8. TermsNotAccepted returns the model unchanged, and
     * getTermsNotAcceptedError supplies its text separately.
     */
    fun getUiModelWithError(
        uiModel: ChangePasswordUiModel,
        error: Error
    ): ChangePasswordUiModel =
        when (error) {
            is Error.OldPasswordTooShort -> uiModel.copy(
                oldPasswordError = resources.getString(
                    R.string.account_creation_password_too_short_formatted,
                    error.minimumLength
                )
            )
            is Error.OldPasswordTooSimple -> uiModel.copy(
                oldPasswordError = resources.getString(
                    R.string.account_creation_password_special_char
                )
            )
            is Error.NewPasswordTooShort -> uiModel.copy(
                newPasswordError = resources.getString(
                    R.string.account_creation_password_too_short_formatted,
                    error.minimumLength
                )
            )
            is Error.NewPasswordTooSimple -> uiModel.copy(
                newPasswordError = resources.getString(
                    R.string.account_creation_password_special_char
                )
            )
            is Error.NewPasswordMatchOldPassword -> uiModel.copy(
                newPasswordError = resources.getString(
                    R.string.account_creation_passeword_shall_be_new
                )
            )
            is Error.RepeatNewPasswordDontMatch -> uiModel.copy(
                repeatNewPasswordError = resources.getString(
                    R.string.prompt_passwords_dont_match
                )
            )
            is Error.TermsNotAccepted -> uiModel
        }

    fun getTermsNotAcceptedError(): String =
        resources.getString(R.string.error_should_give_explicit_consent)

    /**
     * Maps server responses. The wrong current password marks the old-password field, and an
     * invalid or reused password marks the new-password field. Any other response falls to the
     * else branch and returns the model as given.
     */
    fun getUiModelWithError(
        uiModel: ChangePasswordUiModel,
        error: Response
    ): ChangePasswordUiModel {
        return when (error) {
            Response.WrongCurrentPassword -> uiModel.copy(
                oldPasswordError = resources.getString(R.string.error_incorrect_password)
            )
            Response.InvalidNewPassword -> uiModel.copy(
                newPasswordError = resources.getString(R.string.error_invalid_password)
            )
            Response.ReusedPassword -> uiModel.copy(
                newPasswordError = resources.getString(R.string.prompt_reused_password)
            )
            else -> uiModel
        }
    }

    /**
     * Keeps only the errorDescription of the mapped error, as one message string for a dialog.
     */
    fun getDialogError(error: M360Error): String =
        errorUiModelMapper
            .mapError(error)
            .errorDescription
}
