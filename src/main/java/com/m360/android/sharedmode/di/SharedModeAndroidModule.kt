/*
 * Registers the two job schedulers as Koin singletons and joins them with the common shared-mode
 * modules into one list.
 */
package com.m360.android.sharedmode.di

import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import com.m360.mobile.sharedmode.di.sharedModeCommonModules
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

internal val androidModule =
    module {
        singleOf(SyncSharedModeContentJobService::Scheduler)
        singleOf(CleanStorageJobService::Scheduler)
    }

/**
 * Koin's Module plus operator puts androidModule first in the resulting list.
 */
val sharedModeAndroidModules: List<Module> = androidModule + sharedModeCommonModules
