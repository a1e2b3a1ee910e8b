/*
 * Registers DebugPresenter as a Koin factory, so every request builds a new presenter. The caller
 * passes its CoroutineScope as a parameter, and all other dependencies are resolved from the Koin
 * graph.
 */
package com.m360.android.navigation.debug.di

import com.m360.android.navigation.debug.presenter.DebugPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

fun debugModule(): Module = module {
    factory { (scope: CoroutineScope) ->
        DebugPresenter(
            scope = scope,
            apiEnvironmentRepository = get(),
            configRepository = get(),
            remoteConfigSource = get(),
            debugConfigSource = get(),
            hardcodedConfigSource = get(),
            loginInteractor = get(),
            syncOfflineAttemptsScheduler = get(),
            syncSharedModeScheduler = get(),
            cleanStorageScheduler = get(),
        )
    }
}
