/*
 * Device-side store of account users, looked up by id or by mail, listed, or written back. The
 * lookups return an Either, so a missing or unreadable user comes back as a Throwable rather than
 * null.
 */
package com.m360.mobile.account.data

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Local storage of the users who logged in on this device.
 */
interface AccountUserDao {
    /**
     * freshness bounds how old a stored copy may be; CachedAccountRepository passes
     * Duration.INFINITE, so any stored copy is accepted.
     */
    suspend fun getById(userId: Id<User>, freshness: Duration): Either<AccountUser, Throwable>
    suspend fun getByMail(mail: String, freshness: Duration): Either<AccountUser, Throwable>
    suspend fun getAccounts(): Either<List<AccountUser>, Throwable>
    suspend fun store(accountUser: AccountUser)
}
