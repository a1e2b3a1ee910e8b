/*
 * Wraps the shared group-SSO lookup and reduces its list to the one SSO the group's users must
 * use, or none. Failures pass through with their error.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.login.core.interactor.GetSsoForGroupInteractor as GetAppSsosInteractor

/**
 * The SSO every user of the app's group must go through: the group's only SSO, when it is not
 * mixed with password logins.
 */
class GetSsoForGroupInteractor(
    private val getAppSsosInteractor: GetAppSsosInteractor,
) {
    /**
     * The list [A not mixed] gives A. [A mixed] gives null, as do an empty list and [A, B].
     */
    suspend fun execute(groupId: String?): Response = when (val response = getAppSsosInteractor.execute(groupId)) {
        is GetAppSsosInteractor.Response.Success ->
            Response.Success(response.appSsos.singleOrNull()?.takeUnless { it.isMixed })

        is GetAppSsosInteractor.Response.Failure -> Response.Failure(response.error)
    }

    sealed class Response {
        data class Success(val requiredSso: Sso?) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
