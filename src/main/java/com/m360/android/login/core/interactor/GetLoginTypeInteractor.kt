/*
 * Decides the next login step for a typed mail. Offline, the stored account user for the mail
 * decides between a password and no offline data. Online, the SSOs found for the mail decide. The
 * SSO list is stored in the shared AuthRepository only on success or when no SSO is linked, so the
 * password step can read it.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.login.core.interactor.GetSsoFromEmailInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.network.NetworkChecker

/**
 * Tells how the typed login goes on. Online, a login with an SSO that is not mixed goes to that
 * SSO; other logins type a password, with their mixed SSOs kept for the password screen. Offline,
 * only a user stored on the device can type a password.
 */
class GetLoginTypeInteractor internal constructor(
    private val networkChecker: NetworkChecker,
    private val getSsoFromEmailInteractor: GetSsoFromEmailInteractor,
    private val accountRepository: AccountRepository,
    private val authRepository: AuthRepository,
) {
    suspend fun execute(email: String): Response {
        // Offline, any stored user needs a password, even one whose login online would go through
        // an SSO.
        if (!networkChecker.isNetworkAvailable()) {
            return when (accountRepository.getAccountUserByMail(email)) {
                is Either.First -> Response.NeedsPassword
                is Either.Second -> Response.NoOfflineData
            }
        }
        return when (val response = getSsoFromEmailInteractor.execute(email)) {
            is GetSsoFromEmailInteractor.Response.Success -> {
                // The first non-mixed SSO wins. With ssos [A mixed, B not mixed, C not mixed], the
                // answer is NeedsSso(B); with only mixed ones it is NeedsPassword.
                val requiredSso = response.ssos.firstOrNull { !it.isMixed }
                // All SSOs are stored, mixed ones included, whatever is returned.
                authRepository.userSsos = response.ssos
                requiredSso?.let { Response.NeedsSso(it) } ?: Response.NeedsPassword
            }

            GetSsoFromEmailInteractor.Response.NoSsoAssociated -> {
                // This clears SSOs kept from a previously typed mail.
                authRepository.userSsos = emptyList()
                Response.NeedsPassword
            }

            // These two leave userSsos as an earlier call set it.
            GetSsoFromEmailInteractor.Response.ResignedCompany -> Response.ResignedCompany
            is GetSsoFromEmailInteractor.Response.Failure -> Response.Failure(response.error)
        }
    }

    sealed class Response {
        object NeedsPassword : Response()
        data class NeedsSso(val sso: Sso) : Response()
        object NoOfflineData : Response()
        object ResignedCompany : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
