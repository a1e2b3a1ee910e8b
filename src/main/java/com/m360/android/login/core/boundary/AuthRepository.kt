/*
 * Holds the mutable login state: the current user's email and two SSO lists.
 */
package com.m360.android.login.core.boundary

import com.m360.mobile.account.core.entity.Sso

interface AuthRepository {
    var currentUserEmail: String?
    var userSsos: List<Sso>
    var appSsos: List<Sso>
}
