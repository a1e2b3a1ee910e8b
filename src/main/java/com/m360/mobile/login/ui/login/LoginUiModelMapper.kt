/*
 * Turns SSO entities, known logins and errors into login-screen text and state: mapStart builds
 * the START model from LoginUiModel.DEFAULT, mapSsos turns each Sso into a button, and the error
 * properties and getErrorMessage give localized messages, falling back to a generic one.
 */
package com.m360.mobile.login.ui.login

import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Strings

class LoginUiModelMapper(private val errorUiModelMapper: ErrorUiModelMapper) {
    fun mapStart(ssos: List<Sso>, knownLogins: List<String>, selfRegistrationVisible: Boolean, isOffline: Boolean): LoginUiModel {
        // A custom title is only used when exactly one SSO is available
        val singleSso = ssos.singleOrNull()
        // With zero or several SSOs, or one without a custom title, the generic title is used.
        val ssoTitle = if (singleSso == null) Strings["log_in_sso_title"] else singleSso.customTexts?.title ?: Strings["log_in_sso_title"]

        return LoginUiModel.DEFAULT.copy(
            ssoTitle = ssoTitle,
            ssos = mapSsos(ssos),
            knownLogins = knownLogins,
            selfRegistrationVisible = selfRegistrationVisible,
            isOffline = isOffline
        )
    }

    fun mapSsos(ssos: List<Sso>): List<LoginUiModel.SsoButton> {
        fun toButton(sso: Sso): LoginUiModel.SsoButton {
            // A custom button text wins; otherwise the group name is formatted into the generic
            // label.
            val text = sso.customTexts?.buttonText ?: Strings.format("log_in_sso", sso.groupName)
            return LoginUiModel.SsoButton(sso.identityProviderUrl, text)
        }

        return ssos.map(::toButton)
    }

    val noSsoForEmailError: String
        get() = Strings["error_login_no_sso_for_email"]

    val resignedCompanyError: String
        get() = Strings["error_login_resigned_company"]

    val invalidPasswordError: String
        get() = Strings["error_invalid_password"]

    val wrongPasswordError: String
        get() = Strings["error_email_username_or_password"]

    val noOfflineDataError: String
        get() = Strings["error_offline_mode_user_alert"]

    fun getErrorMessage(error: M360Error?): String {
        // Falls back to the generic message both for a null error and when the mapped error has no
        // description.
        return if (error == null) Strings["error_occurred"] else errorUiModelMapper.mapError(error).errorDescription ?: Strings["error_occurred"]
    }
}
