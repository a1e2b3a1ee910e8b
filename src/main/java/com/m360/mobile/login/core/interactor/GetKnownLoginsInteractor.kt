/*
 * Lists the logins of the accounts stored on the device, read through AccountUserDao.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

/**
 * The logins of the accounts stored on the device, offered as suggestions: the username when the
 * account has no mail.
 */
class GetKnownLoginsInteractor(
    private val accountUserDao: AccountUserDao,
) {
    /**
     * An account flagged noEmail gives its username, or its mail when the username is null.
     * distinct then drops repeats and keeps the first occurrence, so two accounts with the same
     * mail give one entry.
     */
    suspend fun execute(): Response = when (val result = accountUserDao.getAccounts()) {
        is Either.First -> Response.Success(
            result.value.map { if (it.noEmail) it.username ?: it.mail else it.mail }.distinct()
        )
        is Either.Second -> Response.Failure(result.value.toM360Error())
    }

    sealed class Response {
        data class Success(val logins: List<String>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
