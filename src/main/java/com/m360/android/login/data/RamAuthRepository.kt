/*
 * Keeps the current user's email and the app and user SSO lists in memory only, starting empty.
 */
package com.m360.android.login.data

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.mobile.account.core.entity.Sso

internal class RamAuthRepository : AuthRepository {

  override var currentUserEmail: String? = null

  override var appSsos: List<Sso> = emptyList()

  override var userSsos: List<Sso> = emptyList()
}
