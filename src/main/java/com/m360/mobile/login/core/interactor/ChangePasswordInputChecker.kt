/*
 * Checks a new password and its confirmation locally, turning the account checker's result into
 * this class's own error types.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.core.interactor.PasswordInputChecker

/**
 * Checks a new password and its confirmation before they are sent; the strength comes first.
 */
class ChangePasswordInputChecker {

    private val passwordInputChecker = PasswordInputChecker()

    fun check(newPassword: String, confirmPassword: String, hasPasswordRestriction: Boolean): Result {
        val response = passwordInputChecker.checkPassword(newPassword, hasPasswordRestriction)
        // The order matters: a weak password is reported even when the two entries also differ, so
        // the user deals with strength first.
        return when {
            response is PasswordInputChecker.Response.Failure -> Result.Failure(
                when (val error = response.error) {
                    is PasswordInputChecker.Error.TooShort -> Error.TooShort(error.minimumLength)
                    PasswordInputChecker.Error.TooSimple -> Error.TooSimple
                }
            )

            // Compared exactly, case and spaces included, and reached only after the strength
            // check has passed.
            newPassword != confirmPassword -> Result.Failure(Error.PasswordDontMatch)
            else -> Result.Success
        }
    }

    sealed class Result {
        object Success : Result()
        data class Failure(val error: Error) : Result()
    }

    sealed class Error {
        /**
         * minimumLength is passed through from PasswordInputChecker so the message can quote it.
         */
        data class TooShort(val minimumLength: Int) : Error()
        object TooSimple : Error()
        object PasswordDontMatch : Error()
    }
}
