/*
 * Koin module body, applied to a Module receiver, that registers the two login debug delegates
 * with factory, so every injection reruns the matching factory object.
 */
package com.m360.android.di

import com.m360.android.login.ui.login.LoginActivityDebugDelegate
import com.m360.android.login.ui.login.email.view.EmailFragmentDebugDelegate
import org.koin.core.module.Module

internal val appLoginModule: Module.() -> Unit = {
    factory<EmailFragmentDebugDelegate>(definition = EmailFragmentDebugDelegateFactory)
    factory<LoginActivityDebugDelegate>(definition = LoginActivityDebugDelegateFactory)
}
