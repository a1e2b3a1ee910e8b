/*
 * Checks a password and says which way the check went, through the Response cases. A password that
 * fails the local format check is rejected before any network or storage access. With a network,
 * the account API decides, and only its wrong-password business error becomes WrongPassword.
 * Without a network, the user stored for the mail is looked up and the password is hashed and
 * compared in the way named by its hash version.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.model.AuthUtils
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.login.core.helper.PasswordChecker
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.mapApiToBusinessErrors

/**
 * Checks a login's password: online the platform answers with a session token, offline the hash
 * stored with the user on the device is compared. Nothing is stored here.
 */
class CheckPasswordInteractor(
    private val accountApi: AccountApi,
    private val accountRepository: AccountRepository,
    private val passwordChecker: PasswordChecker,
    private val networkChecker: NetworkChecker,
) {
    /**
     * The order matters: a malformed password never reaches the platform or the stored user.
     */
    suspend fun execute(mail: String, password: String): Response = when {
        !AuthUtils.isPasswordValid(password) -> Response.InvalidPassword
        networkChecker.isNetworkAvailable() -> checkOnline(mail, password)
        else -> checkOffline(mail, password)
    }

    /**
     * The wrong-password id is given to the mapper so the answer can be recognised below.
     */
    private suspend fun checkOnline(mail: String, password: String): Response =
        when (val result = accountApi.authenticate(mail, password).mapApiToBusinessErrors(ERROR_ID_WRONG_PASSWORD)) {
            is Either.First -> Response.OnlineSuccess(result.value.token)
            is Either.Second -> when ((result.value as? M360Error.Business)?.id) {
                // Any other error, business or not, becomes Failure.
                ERROR_ID_WRONG_PASSWORD -> Response.WrongPassword
                else -> Response.Failure(result.value.toM360Error())
            }
        }

    /**
     * Any failure to load a stored user for the mail is reported as NoOfflineData.
     */
    private suspend fun checkOffline(mail: String, password: String): Response =
        when (val result = accountRepository.getAccountUserByMail(mail)) {
            is Either.First -> if (result.value.isPassword(password)) Response.OfflineSuccess else Response.WrongPassword
            is Either.Second -> Response.NoOfflineData
        }

    /**
     * The when is exhaustive, so a new hash version will not compile until it gets a branch; the
     * PBKDF2 variant also takes the mail.
     */
    private fun AccountUser.isPassword(password: String) = when (hashVersion) {
        AccountUser.HashVersion.PBKDF2_BCRYPT_HASH -> passwordChecker.checkPbkdf2BCrypt(password, mail, bCrypt)
        AccountUser.HashVersion.BCRYPT_HASH -> passwordChecker.checkBCrypt(password, bCrypt)
    }

    sealed class Response {
        data class OnlineSuccess(val token: String) : Response()
        object OfflineSuccess : Response()
        object InvalidPassword : Response()
        object WrongPassword : Response()
        object NoOfflineData : Response()
        data class Failure(val error: M360Error) : Response()
    }

    private companion object {
        /**
         * The id of the business error meaning a wrong password.
         */
        const val ERROR_ID_WRONG_PASSWORD = "wrong_password"
    }
}
