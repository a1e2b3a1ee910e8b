/*
 * Immutable state for the login screen: credentials, known logins, SSO buttons, enablement and
 * visibility flags, an optional error and the current State phase.
 */
package com.m360.mobile.login.ui.login

data class LoginUiModel(
    val ssoTitle: String,
    val ssos: List<SsoButton>,
    val login: String,
    val knownLogins: List<String>,
    val password: String,
    val isInputPasswordButtonEnabled: Boolean,
    val isInputLoginButtonEnabled: Boolean,
    val selfRegistrationVisible: Boolean,
    val state: State,
    val error: String? = null,
    val isLoading: Boolean = false,
    val showSelectSso: Boolean = false,
    val isOffline: Boolean = false
) {
    data class SsoButton(val url: String, val text: String)

    enum class State {
        START, SSO, LOGIN_PASSWORD
    }

    companion object {
        /**
         * Empty strings and lists, all flags false, START phase; mappers build screens by copying
         * it.
         */
        val DEFAULT = LoginUiModel("", listOf(), "", listOf(), "", false, false, false, State.START)
    }
}
