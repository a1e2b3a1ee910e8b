/*
 * Looks up the SSOs tied to a login and sorts the answer into four outcomes: SSOs found, none, a
 * resigned company, or another failure.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.network.mapApiToBusinessErrors

/**
 * The SSOs the platform knows for a login. A user of a company that left the platform gets
 * ResignedCompany.
 */
class GetSsoFromEmailInteractor(
    private val accountApi: AccountApi,
) {
    suspend fun execute(login: String): Response {
        // Only the resigned_company id is passed to mapApiToBusinessErrors, and it is the only
        // business id checked below.
        val result = accountApi.getSsos(login).mapApiToBusinessErrors(ERROR_ID_RESIGNED_COMPANY)
        return when {
            // An empty list is reported as NoSsoAssociated, not as Success, so a Success always
            // holds at least one SSO.
            result is Either.First && result.value.isEmpty() -> Response.NoSsoAssociated
            result is Either.First -> Response.Success(result.value.map { it.toModel() })
            (result as Either.Second).value.let { it is M360Error.Business && it.id == ERROR_ID_RESIGNED_COMPANY } ->
                Response.ResignedCompany

            else -> Response.Failure(result.value.toM360Error())
        }
    }

    sealed class Response {
        data class Success(val ssos: List<Sso>) : Response()
        data class Failure(val error: M360Error) : Response()
        object NoSsoAssociated : Response()
        object ResignedCompany : Response()
    }

    companion object {
        private const val ERROR_ID_RESIGNED_COMPANY = "resigned_company"
    }
}
