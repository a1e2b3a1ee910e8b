/*
 * Binds Logger.Printer to CrashlyticsLoggerPrinter, ignoring scope and parameters.
 */
package com.m360.android.di

import com.m360.android.util.CrashlyticsLoggerPrinter
import com.m360.mobile.util.log.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoggerPrinterFactory : Function2<Scope, ParametersHolder, Logger.Printer> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Logger.Printer {
        // An object is returned, so every resolution yields the same instance.
        return CrashlyticsLoggerPrinter
    }
}
