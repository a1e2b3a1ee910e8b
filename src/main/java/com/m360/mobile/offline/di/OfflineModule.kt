/*
 * Registers the offline API and repositories with Koin as factories, so each injection gets a new
 * instance.
 */
package com.m360.mobile.offline.di

import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.data.DatabaseOfflineContentRepository
import com.m360.mobile.offline.data.api.OfflineApi
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * OfflineContentDao comes from the database module.
 */
val offlineModule = module {
    factoryOf(::OfflineApi)
    // Bound to its interface, so consumers ask for OfflineContentRepository, not the database
    // class.
    factory<OfflineContentRepository> { DatabaseOfflineContentRepository(get()) }
    factoryOf(::CourseContextRepository)
}

val offlineCommonModules: List<Module>
    get() = listOf(offlineModule)
