/*
 * Creates a certificate navigator around a Context passed by the caller as the first injection
 * parameter, not taken from the Koin scope.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.certificate.navigation.ContextCertificateNavigator
import com.m360.mobile.certificate.navigation.CertificateNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertificateNavigatorProvider : (Scope, ParametersHolder) -> CertificateNavigator {
    /**
     * Koin's elementAt fails if no parameter exists at index 0 or if that parameter is not a
     * Context.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): CertificateNavigator = ContextCertificateNavigator(holder.elementAt<Context>(0, Context::class))
}
