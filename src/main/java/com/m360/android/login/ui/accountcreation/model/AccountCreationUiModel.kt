/*
 * Screen state for account creation: an optional error message per input field plus a loading
 * flag.
 */
package com.m360.android.login.ui.accountcreation.model

internal data class AccountCreationUiModel(
    val firstNameError: String?,
    val lastNameError: String?,
    val passwordError: String?,
    val isLoading: Boolean,
)
