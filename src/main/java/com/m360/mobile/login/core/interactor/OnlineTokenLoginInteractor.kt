/*
 * Declares login with a platform token, whose outcome is a success, a success that still needs a
 * new password, or a failure.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.util.error.M360Error

/**
 * Logs the user in with a token the platform gave (a link, an SSO or a debug entry).
 */
interface OnlineTokenLoginInteractor {

    suspend fun execute(request: Request): Response

    data class Request(val token: String)

    sealed class Response {
        object Success : Response()
        /**
         * The login went through, but the user still has to set a new password.
         */
        object SuccessNeedsUpdatePassword : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
