/*
 * Holds the account API and the result types for a password reset request, whose call is made by
 * an extension.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.data.api.AccountApi

/**
 * Asks the platform to mail a password reset link; see the execute extension.
 */
class ResetPasswordInteractor(
    val accountApi: AccountApi,
) {
    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    enum class Error {
        INVALID_MAIL,
        UNKNOWN,
    }
}
