/*
 * Storage of the session and the logged-in user. The Authentication is read and written
 * synchronously, while the AccountUser comes from suspend calls that answer an Either, success
 * first and error second.
 */
package com.m360.mobile.account.core.boundary

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.util.Either

interface AccountRepository {

    /**
     * Null when no session is stored.
     */
    fun getAuthentication(): Authentication?

    /**
     * Null logs the user out: the stored session is removed.
     */
    fun setAuthentication(authentication: Authentication?)

    /**
     * True when a session is stored.
     */
    fun hasAuthentication(): Boolean

    /**
     * The logged-in user, from the platform when it answers, else as stored on the device.
     */
    suspend fun getAccountUser(): Either<AccountUser, Throwable>

    /**
     * The user stored on the device under this mail, whatever its age; used to log in offline.
     */
    suspend fun getAccountUserByMail(mail: String): Either<AccountUser, Throwable>
}
