/*
 * Change password screen state: whether a request is running, and the one error to show.
 */
package com.m360.mobile.profile.ui.changepassword

/**
 * error says which field the message belongs to; null shows no error.
 */
data class ChangePasswordUiModel(
    val isLoading: Boolean,
    val error: Error?,
) {
    sealed class Error {
        abstract val message: String

        data class CurrentPasswordError(override val message: String) : Error()
        data class NewPasswordError(override val message: String) : Error()
        data class ConfirmPasswordError(override val message: String) : Error()
        /**
         * For a message tied to no single field.
         */
        data class OtherError(override val message: String) : Error()
    }
}
