/*
 * Koin factories that build the platform API, a repository over it, and a base-URL session
 * listener.
 */
package com.m360.mobile.platform.di

import com.m360.mobile.platform.core.BaseUrlSessionListener
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.platform.data.ApiPlatformRepository
import com.m360.mobile.platform.data.api.PlatformApi
import org.koin.dsl.module

val platformModule = module {
    factory { PlatformApi(ktorClient = get()) }
    // Bound to the interface, so consumers ask for PlatformRepository.
    factory<PlatformRepository> { ApiPlatformRepository(api = get()) }
    factory { BaseUrlSessionListener(platformRepository = get(), urlConfig = get()) }
}
