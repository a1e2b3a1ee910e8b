/*
 * Fetches the SSOs of one group through the account API and maps them to the Sso model.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

/**
 * The SSOs of the group the app is configured for; no group means none.
 */
class GetSsoForGroupInteractor(
    private val accountApi: AccountApi,
) {
    suspend fun execute(groupId: String?): Response {
        // A null groupId gives an empty Success without sending a request. A blank string is not
        // null, so it is sent to the API as it is.
        if (groupId == null) return Response.Success(emptyList())
        return when (val result = accountApi.getSsosForGroup(groupId)) {
            is Either.First -> Response.Success(result.value.map { it.toModel() })
            is Either.Second -> Response.Failure(result.value.toM360Error())
        }
    }

    sealed class Response {
        data class Success(val appSsos: List<Sso>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
