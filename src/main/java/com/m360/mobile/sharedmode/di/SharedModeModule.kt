/*
 * Registers shared-mode dependencies with Koin as factories, so each lookup builds a new instance;
 * the settings, client and DAO the constructors need are resolved from the container.
 */
package com.m360.mobile.sharedmode.di

import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.interactor.GetSharedModeStatusInteractor
import com.m360.mobile.sharedmode.core.interactor.SyncSharedModeContentInteractor
import com.m360.mobile.sharedmode.data.CachedSharedModeRepository
import com.m360.mobile.sharedmode.data.api.SharedModeApi
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val coreModule = module {
    factory {
        SharedModeApi(client = get())
    }
    // Bound under the interface type, so resolving SharedModeRepository yields this cached
    // implementation.
    factory<SharedModeRepository> {
        CachedSharedModeRepository(
            settings = get(),
            api = get(),
            dao = get()
        )
    }
    factoryOf(::GetSharedModeStatusInteractor)
    factoryOf(::SyncSharedModeContentInteractor)
}

/**
 * The getter builds a new one-element list on each access.
 */
val sharedModeCommonModules: List<Module>
    get() = listOf(coreModule)
