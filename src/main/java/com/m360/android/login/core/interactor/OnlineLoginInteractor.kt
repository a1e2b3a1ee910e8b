package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.login.analytics.OnLoginEvent
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.logFailure
import com.m360.mobile.util.map
import com.m360.mobile.util.error.M360Error
import kotlin.time.Duration

class OnlineLoginInteractor(
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
    private val analytics: AnalyticsManager,
) : OnlineTokenLoginInteractor {

    /**
     * Logs the user in with the given token and reports the status of the login call.
     * @see [SUCCESS] User is successfully logged in
     * @see [ERROR] Some error happened
     * @see [SUCCESS_NEEDS_UPDATE_PASSWORD] User has to change his password
     */
    suspend fun execute(token: String): LoginResult {
        // Store the token with an empty mail first so the account request below runs with this
        // token. The real mail is not known until that request returns.
        accountRepository.setAuthentication(Authentication(mail = "", token))

        // A failed company fetch fails the whole login, the same as a failed user fetch.
        val getAccountUserResult = accountRepository.getAccountUser().flatMap { accountUser ->
            companyRepository.getCompany(accountUser.companyId, freshness = Duration.ZERO).map { company -> accountUser to company }
        }

        // Depending on of the login procedure success, set either the correct or an empty user data
        if (getAccountUserResult is Either.First) {
            val accountUser = getAccountUserResult.value.first
            // Replace the placeholder mail with the account's real mail while keeping the same
            // token.
            accountRepository.setAuthentication(Authentication(accountUser.mail, token))
        }
        if (getAccountUserResult is Either.Second) {
            // Any failure clears the stored authentication, so a failed login leaves no token
            // behind.
            accountRepository.setAuthentication(null)
        }

        // Analytics are sent only when both the user and the company were fetched.
        val result = getAccountUserResult.map { (accountUser, company) ->
            sendAnalytics(accountUser)

            // For example, a default password on a non-SSO account gives
            // SUCCESS_NEEDS_UPDATE_PASSWORD, but the same user with forceSso gives SUCCESS.
            return@map LoginResult.SUCCESS.takeUnless { accountUser.isPasswordNeedsRefresh(company) } ?: LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD
        }

        // Failures are logged and then reduced to ERROR, which drops the error detail.
        return result.logFailure().getOrDefault(LoginResult.ERROR)
    }

    /**
     * Determines if user should change his temporary password
     * @param accountUser connected user object. Used to check if user is connected by SSO or not
     * @param company connected company. Used to check if application force user to connect by SSO or not
     * @return true if user needs to update password
     */
    private fun AccountUser.isPasswordNeedsRefresh(company: Company): Boolean {
        val isFromSso = isFromSso || company.forceSso
        return hasDefaultPassword && !isFromSso
    }

    private fun sendAnalytics(user: AccountUser) {
        val type = if (user.noEmail) OnLoginEvent.LoginType.Username else OnLoginEvent.LoginType.Email
        analytics.logEvent(OnLoginEvent(type))
    }

    override suspend fun execute(request: OnlineTokenLoginInteractor.Request): OnlineTokenLoginInteractor.Response = when (execute(request.token)) {
        LoginResult.SUCCESS -> OnlineTokenLoginInteractor.Response.Success
        LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD -> OnlineTokenLoginInteractor.Response.SuccessNeedsUpdatePassword
        // Every failure is reported as a network error, whatever the cause was.
        LoginResult.ERROR -> OnlineTokenLoginInteractor.Response.Failure(M360Error.Network(UnknownError()))
    }

    enum class LoginResult {
        SUCCESS,
        ERROR,
        SUCCESS_NEEDS_UPDATE_PASSWORD,
    }
}
