/*
 * Logs a user in from a login and password, using the account API when online and the locally
 * stored user when offline. The online path exchanges the credentials for a token, stores it, then
 * loads the account user and their company; authentication is rewritten with the user's mail if
 * both load, or cleared if either fails. A successful online login sends an analytics event and
 * asks for a password refresh when the user still has a default password and is not covered by
 * SSO. The offline path checks the password against the stored hash and treats any failure to read
 * the stored user as missing offline data. Other errors become an M360Error, are reported and are
 * returned as Response.Failure.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.login.analytics.OnLoginEvent
import com.m360.mobile.login.core.helper.PasswordChecker
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.logFailure
import com.m360.mobile.util.map
import com.m360.mobile.util.mapFailure
import com.m360.mobile.util.network.mapApiToBusinessErrors
import kotlin.time.Duration

class LoginWithPasswordInteractor(
    private val accountRepository: AccountRepository,
    private val passwordChecker: PasswordChecker,
    private val accountApi: AccountApi,
    private val companyRepository: CompanyRepository,
    private val analytics: AnalyticsManager,
) {

    /**
     * The format check runs before either path, so "ab" returns InvalidPasswordFormat without a
     * network call or a local lookup, whatever isOnline is.
     */
    suspend fun execute(login: String, password: String, isOnline: Boolean): Response = when {
        isPasswordInvalid(password) -> Response.InvalidPasswordFormat
        isOnline -> executeOnline(login, password)
        else -> executeOffline(login, password)
    }

    private fun isPasswordInvalid(password: String): Boolean {
        // Lengths 0, 1 and 2 are rejected; "abc" (length 3) passes.
        return password.length <= 2
    }

    private suspend fun executeOnline(email: String, password: String): Response {
        // recoverBusinessError turns the wrong_password business error into
        // Response.WrongPassword, so only other errors reach the Second branch, where they are
        // reported and wrapped in Failure.
        return getToken(email, password)
            .map { loginWithToken(it) }
            .recoverBusinessError(ERROR_ID_WRONG_PASSWORD to Response.WrongPassword)
            .let {
                when (it) {
                    is Either.First -> {
                        it.value
                    }

                    is Either.Second -> {
                        val error = it.value.toM360Error()
                        error.report()
                        Response.Failure(error)
                    }
                }
            }
    }

    private suspend fun getToken(email: String, password: String): Either<String, Throwable> {
        // The wrong-password id is passed here so the matching error can be recovered by id in
        // executeOnline.
        return accountApi.authenticate(email, password)
            .mapApiToBusinessErrors(ERROR_ID_WRONG_PASSWORD)
            .map { it.token }
    }

    private suspend fun loginWithToken(token: String): Response {
        // The token is saved with an empty mail before the user is loaded. The also block below
        // replaces it with the user's mail once user and company both load, or clears it when
        // either fails, so a failed step leaves no authentication set.
        accountRepository.setAuthentication(Authentication(mail = "", token = token))
        return getAccountUser()
            .flatMap { accountUser -> getCompany(accountUser).map { company -> accountUser to company } }
            .also { accountAndCompanyEither ->
                when (accountAndCompanyEither) {
                    is Either.First -> accountRepository.setAuthentication(Authentication(mail = accountAndCompanyEither.value.first.mail, token = token))
                    is Either.Second -> accountRepository.setAuthentication(null)
                }
            }
            .map { (accountUser, company) ->
                sendAnalytics(accountUser)
                // Analytics have already been sent at this point, so the event is logged for both
                // Success and RefreshPassword.
                if (isPasswordNeedsRefresh(accountUser, company)) {
                    Response.RefreshPassword
                } else {
                    Response.Success
                }
            }
            .logFailure()
            .mapFailure { it.toM360Error() }
            .let {
                when (it) {
                    is Either.First -> {
                        it.value
                    }

                    is Either.Second -> {
                        it.value.report()
                        Response.Failure(it.value)
                    }
                }
            }
    }

    private suspend fun getAccountUser(): Either<AccountUser, Throwable> {
        return accountRepository.getAccountUser()
    }

    private suspend fun getCompany(accountUser: AccountUser): Either<Company, Throwable> {
        return companyRepository.getCompany(accountUser.companyId, Duration.ZERO)
    }

    private fun sendAnalytics(accountUser: AccountUser) {
        analytics.logEvent(
            OnLoginEvent(
                loginType = if (accountUser.noEmail) {
                    OnLoginEvent.LoginType.Username
                } else {
                    OnLoginEvent.LoginType.Email
                }
            )
        )
    }

    private fun isPasswordNeedsRefresh(user: AccountUser, company: Company): Boolean {
        // For example, hasDefaultPassword true with isFromSso false but forceSso true gives
        // isSsoUser true, so no refresh is asked for.
        val isSsoUser = user.isFromSso || company.forceSso
        return user.hasDefaultPassword && !isSsoUser
    }

    private suspend fun executeOffline(login: String, password: String): Response {
        return accountRepository.getAccountUserByMail(login)
            .map { accountUser -> isOfflinePasswordCorrect(password, accountUser) }
            .map { isCorrect ->
                if (isCorrect) {
                    // Offline authentication keeps the login as mail and stores no token.
                    accountRepository.setAuthentication(Authentication(mail = login, token = null))
                    Response.Success
                } else {
                    Response.WrongPassword
                }
            }
            // Any failure to read the locally stored user means there is no offline data
            .let {
                // Any failure from getAccountUserByMail or from the hash check becomes
                // Success(NoOfflineData) rather than an error.
                when (it) {
                    is Either.First -> Success(it.value)
                    is Either.Second -> Success<Response, Throwable>(Response.NoOfflineData)
                }
            }
            .let {
                when (it) {
                    is Either.First -> {
                        it.value
                    }

                    is Either.Second -> {
                        val error = it.value.toM360Error()
                        error.report()
                        Response.Failure(error)
                    }
                }
            }
    }

    private fun isOfflinePasswordCorrect(password: String, accountUser: AccountUser): Boolean {
        // The check is chosen by the stored hashVersion; the PBKDF2 variant also takes the user's
        // mail, while plain BCrypt uses only the stored hash.
        return when (accountUser.hashVersion) {
            AccountUser.HashVersion.PBKDF2_BCRYPT_HASH -> passwordChecker.checkPbkdf2BCrypt(password, accountUser.mail, accountUser.bCrypt)
            AccountUser.HashVersion.BCRYPT_HASH -> passwordChecker.checkBCrypt(password, accountUser.bCrypt)
        }
    }

    /**
     * Outcomes returned to the caller of execute; only Failure carries data, the M360Error that
     * was already reported.
     */
    sealed class Response {
        object Success : Response()
        object WrongPassword : Response()
        object InvalidPasswordFormat : Response()
        object RefreshPassword : Response()
        object NoOfflineData : Response()
        data class Failure(val error: M360Error) : Response()
    }

    companion object {
        /**
         * The same id is used both to map the API error in getToken and to recover it in
         * executeOnline, so the two must stay equal.
         */
        private const val ERROR_ID_WRONG_PASSWORD = "wrong_password"
    }
}
