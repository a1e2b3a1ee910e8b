/*
 * Synchronous read and write of the stored Authentication, where setting null ends the session.
 */
package com.m360.mobile.account.data

import com.m360.mobile.account.core.entity.Authentication

/**
 * Storage of the current session.
 */
interface AuthenticationDao {
    fun getAuthentication(): Authentication?
    fun setAuthentication(authentication: Authentication?)
}
