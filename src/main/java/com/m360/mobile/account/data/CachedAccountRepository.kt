/*
 * Serves the account and session for the rest of the app by combining AccountApi,
 * AuthenticationDao and AccountUserDao. The logged-in user is read from memory first, then from
 * the platform. When the platform is unreachable, it falls back to the copy stored under the
 * session's mail. A user fetched from the platform is written to the dao and kept in memory.
 * setAuthentication and cleanCache (from CacheContainer) both drop the memory copy, so the next
 * read starts over.
 */
package com.m360.mobile.account.data

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainer
import com.m360.mobile.util.error.M360Error
import kotlin.time.Duration

class CachedAccountRepository(
    private val accountApi: AccountApi,
    private val authenticationDao: AuthenticationDao,
    private val accountUserDao: AccountUserDao,
) : AccountRepository, CacheContainer {

    /**
     * Null until a read succeeds, then returned without any network call until setAuthentication
     * or cleanCache clears it.
     */
    private var accountUser: AccountUser? = null

    override fun getAuthentication(): Authentication? = authenticationDao.getAuthentication()

    /**
     * A new session drops the user kept in memory, so the next read asks the platform again.
     */
    override fun setAuthentication(authentication: Authentication?) {
        // Cleared before the new session is stored, so a read made after the change can't return
        // the previous account's user.
        accountUser = null
        authenticationDao.setAuthentication(authentication)
    }

    /**
     * Reads the dao on every call, so it follows any session set or cleared elsewhere.
     */
    override fun hasAuthentication(): Boolean = getAuthentication() != null

    /**
     * A fetched user is stored for offline logins. When the platform can't be reached, the user
     * stored under the session's mail is returned instead.
     */
    override suspend fun getAccountUser(): Either<AccountUser, Throwable> {
        // A user kept in memory short-circuits the whole method, so the platform and the dao are
        // never touched.
        accountUser?.let { return Success(it) }
        return when (val result = accountApi.getMe()) {
            is Either.First -> {
                val user = result.value.toModel()
                // Stored in the dao first so a later offline read by mail can find this user; the
                // memory copy is set after that.
                accountUserDao.store(user)
                accountUser = user
                Success(user)
            }

            is Either.Second -> {
                val mail = getAuthentication()?.mail
                // The stored user is only tried when the failure is not an M360Error.ApiRequest
                // and the session has a non-blank mail; with no session, mail is null and the
                // original failure is returned.
                if (result.value is M360Error.ApiRequest || mail.isNullOrBlank()) {
                    result
                } else {
                    // A stored user is accepted at any age, and only a successful read is kept in
                    // memory; a failing dao read is returned as the result.
                    accountUserDao.getByMail(mail, Duration.INFINITE).also { stored ->
                        if (stored is Either.First) accountUser = stored.value
                    }
                }
            }
        }
    }

    /**
     * Reads only the dao, with no memory copy and no network, and does not change accountUser.
     */
    override suspend fun getAccountUserByMail(mail: String): Either<AccountUser, Throwable> =
        accountUserDao.getByMail(mail, Duration.INFINITE)

    override fun cleanCache() {
        accountUser = null
    }
}
