/*
 * Resets a forgotten password through the account API and, when the platform accepts it, logs the
 * user in with the token the API returns. The three known business error ids get their own
 * responses so the screen can show each one in the right place. Any other error, or a failed token
 * login, becomes Failure.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.network.mapApiToBusinessErrors

/**
 * Sets a new password with the token of a reset link, then logs in with the token the platform
 * answers with.
 */
class ChangeForgottenPasswordInteractor(
    private val accountApi: AccountApi,
    private val onlineTokenLoginInteractor: OnlineTokenLoginInteractor,
) {
    suspend fun execute(resetToken: String, newPassword: String): Response {
        // The three ids passed here are the ones toResponse later matches against
        // M360Error.Business.id.
        val result = accountApi.changeForgottenPassword(resetToken, newPassword)
            .mapApiToBusinessErrors(ERROR_ID_INVALID_TOKEN, ERROR_ID_REUSED_PASSWORD, ERROR_ID_INVALID_PASSWORD)
        val token = when (result) {
            is Either.First -> result.value
            is Either.Second -> return result.value.toResponse()
        }
        // Only a Failure of the token login is reported; SuccessNeedsUpdatePassword also counts as
        // Success here.
        return when (val login = onlineTokenLoginInteractor.execute(OnlineTokenLoginInteractor.Request(token))) {
            is OnlineTokenLoginInteractor.Response.Failure -> Response.Failure(login.error)
            else -> Response.Success
        }
    }

    /**
     * A non-business error gives a null id and falls to Failure, as does a Business error whose id
     * is not one of the three, e.g. a network error.
     */
    private fun Throwable.toResponse(): Response = when ((this as? M360Error.Business)?.id) {
        ERROR_ID_INVALID_TOKEN -> Response.InvalidResetToken
        ERROR_ID_REUSED_PASSWORD -> Response.ReusedPassword
        ERROR_ID_INVALID_PASSWORD -> Response.InvalidNewPassword
        else -> Response.Failure(toM360Error())
    }

    sealed class Response {
        object Success : Response()
        object InvalidResetToken : Response()
        object ReusedPassword : Response()
        object InvalidNewPassword : Response()
        data class Failure(val error: M360Error) : Response()
    }

    companion object {
        private const val ERROR_ID_INVALID_TOKEN = "invalid_token"
        private const val ERROR_ID_REUSED_PASSWORD = "reused_password"
        private const val ERROR_ID_INVALID_PASSWORD = "invalid_password"
    }
}
