/*
 * Registers Koin factories for analytics: a passback repository whose API is built from the client
 * bound under "passbackApiClient" plus a URL config, and an AnalyticsManager proxy that combines
 * that repository with two more qualified bindings.
 */
package com.m360.mobile.analytics.di

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.boundary.PassbackAnalyticsManagerProxy
import com.m360.mobile.analytics.core.boundary.PassbackAnalyticsRepository
import com.m360.mobile.analytics.data.ApiPassbackAnalyticsRepository
import com.m360.mobile.analytics.data.api.PassbackAnalyticsApi
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin looks up qualifier strings exactly, so bindings declared under any other name fail to
 * resolve when a factory runs.
 */
const val AMPLITUDE_MANAGER = "amplitude"
const val APPLICATION_SCOPE = "applicationScope"

val analyticsModule = module {
    factory<PassbackAnalyticsRepository> {
        ApiPassbackAnalyticsRepository(
            api = PassbackAnalyticsApi(
                client = get(named("passbackApiClient")),
                urlConfig = get()
            )
        )
    }
    // factory builds a new proxy on each request, and its repository comes from the factory above.
    factory<AnalyticsManager> {
        PassbackAnalyticsManagerProxy(
            repository = get(),
            firebaseAnalyticsManager = get(named(AMPLITUDE_MANAGER)),
            applicationScope = get(named(APPLICATION_SCOPE))
        )
    }
}
