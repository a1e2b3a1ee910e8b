package com.m360.mobile.account.core.boundary

import com.m360.mobile.account.core.entity.Authentication

/**
 * The signed-in account. Minimal form: only what rich text needs (the session token).
 */
interface AccountRepository {
    fun getAuthentication(): Authentication?
}
