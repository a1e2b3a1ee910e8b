/*
 * Exposes the initializer's DownloadCenter to Koin; the instance comes from
 * initializer.downloadCenter.get() whenever the definition is resolved.
 */
package com.m360.android.di

import com.m360.mobile.sharedmode.util.DownloadCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class DownloadCenterFactory(private val initializer: KoinInitializer) :
    Function2<Scope, ParametersHolder, DownloadCenter> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DownloadCenter {
        return initializer.downloadCenter.get()
    }
}
