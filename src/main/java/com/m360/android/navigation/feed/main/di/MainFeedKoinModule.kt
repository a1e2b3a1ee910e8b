/*
 * Registers a Koin definition that builds the main feed presenter and hands a coroutine scope,
 * supplied by whoever asks for it, on to the presenter's feed helper.
 */
package com.m360.android.navigation.feed.main.di

import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The presenter takes the screen's coroutine scope as parameter.
 */
fun mainFeedModule(): Module = module {
    // This is a factory, so every lookup yields a new presenter. Lookups must pass the scope as
    // the only parameter, and it is forwarded to resolve the FeedPresenterHelper.
    factory { (scope: CoroutineScope) -> MainFeedPresenter(get { parametersOf(scope) }) }
}
