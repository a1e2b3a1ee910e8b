/*
 * Registers the feed's Koin bindings. Every one is a factory, so each injection builds a new
 * instance. The chain runs from FeedApi through ApiFeedRepository and the interactors up to
 * FeedPresenterHelper.
 */
package com.m360.mobile.feed.di

import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.feed.core.interactor.LikeFeedItemInteractor
import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.data.ApiFeedRepository
import com.m360.mobile.feed.data.LocalBlockedIdsRepository
import com.m360.mobile.feed.data.api.FeedApi
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.feed.ui.presenter.FeedUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * BlockListDao comes from the database module. The presenter helper takes its coroutine scope as
 * parameter.
 */
fun feedModule(): Module = module {
    factory<BlockedIdsRepository> { LocalBlockedIdsRepository(get(), get()) }
    factoryOf(::BlockedIdsInteractor)
    factoryOf(::FeedApi)
    factory<FeedRepository> { ApiFeedRepository(get()) }
    factoryOf(::LoadFeedInteractor)
    factoryOf(::LikeFeedItemInteractor)
    factoryOf(::FeedUiModelMapper)
    // The scope is not a binding, so a caller must pass it with parametersOf to get a
    // FeedPresenterHelper. The other four arguments resolve in constructor order.
    factory { (scope: CoroutineScope) -> FeedPresenterHelper(scope, get(), get(), get(), get()) }
}
