/*
 * Validates a candidate password and returns Success or a Failure naming the first rule broken.
 * The length rule is checked before complexity, and complexity is only checked when the company's
 * restriction is on.
 */
package com.m360.mobile.account.core.interactor

/**
 * Checks a new password before it is sent. With the company's password restriction a password
 * needs at least 8 characters and a lower case letter, an upper case letter, a digit and a special
 * character; without it, 3 characters are enough.
 */
class PasswordInputChecker {

    fun checkPassword(password: String, isPasswordRestriction: Boolean): Response {
        // The minimum is 8 with the restriction and 3 without it, and the chosen value is carried
        // in TooShort so the screen can show it.
        val minimumLength = if (isPasswordRestriction) RESTRICTED_MINIMUM_LENGTH else MINIMUM_LENGTH
        return when {
            // Length wins over complexity: with the restriction, "Ab1!" has 4 characters, so it
            // gives TooShort(8), not TooSimple, and "abc" passes when there is no restriction.
            password.length < minimumLength -> Response.Failure(Error.TooShort(minimumLength))
            isPasswordRestriction && !password.isComplex() -> Response.Failure(Error.TooSimple)
            else -> Response.Success
        }
    }

    /**
     * Any character that is neither a letter nor a digit counts as special, so a space or "!" both
     * qualify; "Abcdefg1 " passes while "Abcdefg12" is TooSimple.
     */
    private fun String.isComplex() =
        any { it.isLowerCase() } && any { it.isUpperCase() } && any { it.isDigit() } && any { !it.isLetterOrDigit() }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    sealed class Error {
        data class TooShort(val minimumLength: Int) : Error()
        object TooSimple : Error()
    }

    companion object {
        private const val MINIMUM_LENGTH = 3
        private const val RESTRICTED_MINIMUM_LENGTH = 8
    }
}
