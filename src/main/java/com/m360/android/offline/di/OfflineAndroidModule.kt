/*
 * Registers the offline sync job's scheduler as a single Koin instance.
 */
package com.m360.android.offline.di

import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin creates the Scheduler once through its constructor, so a Context must be resolvable in the
 * same graph.
 */
val offlineAndroidModule: Module =
    module {
        // A single definition, so every injection point shares one Scheduler.
        singleOf(SyncOfflineAttemptsJobService::Scheduler)
    }
