/*
 * Reads the current user's password restriction flag from the account API's getMe call.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

/**
 * Whether the user's company asks for strong passwords.
 */
class GetPasswordRestrictionInteractor(
    private val accountApi: AccountApi,
) {
    /**
     * The whole user is fetched only for its passwordRestriction flag. Any error becomes Failure
     * through toM360Error.
     */
    suspend fun execute(): Response = when (val result = accountApi.getMe()) {
        is Either.First -> Response.Success(result.value.passwordRestriction)
        is Either.Second -> Response.Failure(result.value.toM360Error())
    }

    sealed class Response {
        data class Success(val hasPasswordRestriction: Boolean) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
