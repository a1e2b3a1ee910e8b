/*
 * Turns a password-check result into user-facing error text, or null when the check did not fail.
 */
package com.m360.mobile.login.ui

import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker
import com.m360.mobile.util.ui.Strings

class ChangePasswordCheckerMapper {

    fun getPasswordErrorText(result: ChangePasswordInputChecker.Result): String? {
        // Any result other than Failure returns null here, before the when runs.
        val error = (result as? ChangePasswordInputChecker.Result.Failure)?.error ?: return null
        // The when has no else branch, so adding an Error subtype breaks compilation until it is
        // mapped here.
        return when (error) {
            is ChangePasswordInputChecker.Error.TooShort -> {
                // Only TooShort carries data: its minimumLength goes into the formatted string.
                Strings.format("password_too_short_formatted", error.minimumLength)
            }

            is ChangePasswordInputChecker.Error.TooSimple -> {
                Strings.get("password_too_simple")
            }

            is ChangePasswordInputChecker.Error.PasswordDontMatch -> {
                Strings.get("prompt_passwords_dont_match")
            }
        }
    }

}
