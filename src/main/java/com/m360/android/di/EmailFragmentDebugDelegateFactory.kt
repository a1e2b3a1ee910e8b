/*
 * Returns an EmailFragmentDebugDelegate whose debug settings are reported unavailable while still
 * able to build an intent for DebugActivity.
 */
package com.m360.android.di

import android.content.Context
import android.content.Intent
import com.m360.android.login.ui.login.email.view.EmailFragmentDebugDelegate
import com.m360.android.navigation.debug.view.DebugActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailFragmentDebugDelegateFactory :
    Function2<Scope, ParametersHolder, EmailFragmentDebugDelegate> {

    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): EmailFragmentDebugDelegate {
        return object : EmailFragmentDebugDelegate {
            /**
             * Fixed at false in this binding, so callers checking this flag never offer the debug
             * entry.
             */
            override val isDebugSettingsAvailable = false

            override val debugSettingsIntent: Intent
                get() {
                    // The Context is resolved from the captured scope on each read of the getter,
                    // not when the delegate is created, so a new intent is built per access.
                    val context: Context = scope.get()
                    return DebugActivity.createIntent(context)
                }
        }
    }
}
