/*
 * Supplies the token to network requests and, when the server refuses it, logs out and restarts
 * the app at its launcher activity.
 */
package com.m360.android.util

import android.content.Context
import android.content.Intent
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.network.AuthenticationDelegate
import javax.inject.Provider

/**
 * Gives requests the stored session token. When the server refuses it, the session is ended and
 * the app starts again from its launcher screen, which leads to login.
 */
class LogoutAuthenticationDelegate(
    private val context: Context,
    private val logoutInteractor: Provider<LogoutInteractor>,
    private val accountRepository: Provider<AccountRepository>,
) : AuthenticationDelegate(context) {

    /**
     * Without a stored authentication, requests get an empty token.
     */
    override fun getToken(): String = accountRepository.get().getAuthentication()?.token.orEmpty()

    override fun onAuthenticationFailed() {
        logoutInteractor.get().logout()
        // The logout happens before the restart. If the package has no launch intent, the app logs
        // out but does not restart.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
            context.startActivity(Intent.makeRestartActivityTask(intent.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
