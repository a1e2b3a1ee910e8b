/*
 * Assembles an AndroidLinkedInShareNavigator from two sources: the caller's Context, passed as a
 * Koin parameter, and a CertificateAnalytics resolved from the scope.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.certificate.navigation.AndroidLinkedInShareNavigator
import com.m360.mobile.certificate.navigation.LinkedInShareNavigator
import com.m360.mobile.certificate.ui.CertificateAnalytics
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LinkedInShareNavigatorFactory : Function2<Scope, ParametersHolder, LinkedInShareNavigator> {

    /**
     * The Context is parameter 0, and CertificateAnalytics must already be registered in the scope
     * or resolving this definition fails.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): LinkedInShareNavigator =
        AndroidLinkedInShareNavigator(holder.elementAt(0, Context::class), scope.get<CertificateAnalytics>())
}
