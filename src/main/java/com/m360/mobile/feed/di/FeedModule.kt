package com.m360.mobile.feed.di

import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.feed.data.LocalBlockedIdsRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * BlockListDao comes from the database module.
 */
fun feedModule(): Module = module {
    factory<BlockedIdsRepository> { LocalBlockedIdsRepository(get(), get()) }
    factoryOf(::BlockedIdsInteractor)
}
