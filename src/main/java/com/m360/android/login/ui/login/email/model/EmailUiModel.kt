/*
 * Immutable state of the email login screen, holding the typed email, known emails, an optional
 * titled group of SSO buttons, a loading flag and errors.
 */
package com.m360.android.login.ui.login.email.model

data class EmailUiModel(
    val ssoSection: SsoSection? = null,
    val email: String = "",
    val emailList: List<String> = emptyList(),
    val emailError: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
) {
    data class SsoButton(
        val groupId: String,
        val text: String,
    )

    data class SsoSection(
        val title: String,
        val buttons: List<SsoButton>,
    )
}
