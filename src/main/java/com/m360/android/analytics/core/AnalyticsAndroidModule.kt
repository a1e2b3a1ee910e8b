/*
 * Registers AmplitudeManager with Koin, under its own class and under the AMPLITUDE_MANAGER
 * qualifier.
 */
package com.m360.android.analytics.core

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.di.AMPLITUDE_MANAGER
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The Android analytics channel the shared passback proxy forwards events to.
 */
val analyticsAndroidModule = module {
    single { AmplitudeManager() }
    // Reuses the single above, so lookups by class and by qualifier get the same object.
    single<AnalyticsManager>(named(AMPLITUDE_MANAGER)) { get<AmplitudeManager>() }
}
