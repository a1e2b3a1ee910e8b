/*
 * Changes the account password and turns the outcome into a Response the screen can switch on:
 * success, one of three known refusals, or a generic failure.
 */
package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.map
import com.m360.mobile.util.network.mapApiToBusinessErrors

class ChangePasswordInteractor(
    private val accountApi: AccountApi,
) {
    suspend fun changePassword(request: Request): Response {
        // Known refusals arrive as API errors carrying an id. The three ids here are first
        // recognised as business errors and then recovered into their Response, so a
        // reused_password error ends as ReusedPassword, not Failure.
        val result = accountApi.changePassword(request.oldPassword, request.newPassword)
            .map<Unit, Throwable, Response> { Response.Success }
            .mapApiToBusinessErrors(ERROR_ID_WRONG_PASSWORD, ERROR_ID_INVALID_PASSWORD, ERROR_ID_REUSED_PASSWORD)
            .recoverBusinessError(
                ERROR_ID_WRONG_PASSWORD to Response.WrongCurrentPassword,
                ERROR_ID_INVALID_PASSWORD to Response.InvalidNewPassword,
                ERROR_ID_REUSED_PASSWORD to Response.ReusedPassword,
            )
        // Anything still an error, such as a network failure or an unlisted id, becomes Failure
        // with the error converted by toM360Error.
        return when (result) {
            is Either.First -> result.value
            is Either.Second -> Response.Failure(result.value.toM360Error())
        }
    }

    data class Request(val oldPassword: String, val newPassword: String)

    sealed class Response {
        object Success : Response()
        object WrongCurrentPassword : Response()
        object InvalidNewPassword : Response()
        object ReusedPassword : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * These ids have to match the error ids the platform sends back, or the refusal ends up as a
     * generic Failure.
     */
    companion object {
        const val ERROR_ID_WRONG_PASSWORD = "wrong_password"
        const val ERROR_ID_INVALID_PASSWORD = "invalid_password"
        const val ERROR_ID_REUSED_PASSWORD = "reused_password"
    }
}
