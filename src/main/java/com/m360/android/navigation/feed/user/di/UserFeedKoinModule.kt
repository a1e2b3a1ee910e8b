/*
 * Koin definition for the user feed presenter, which is built fresh on each lookup with the
 * caller's coroutine scope passed on to its feed helper.
 */
package com.m360.android.navigation.feed.user.di

import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The presenter takes the screen's coroutine scope as parameter.
 */
fun userFeedModule(): Module = module {
    // Lookups must supply the scope as the single definition parameter; it is forwarded when
    // resolving the FeedPresenterHelper.
    factory { (scope: CoroutineScope) -> UserFeedPresenter(get { parametersOf(scope) }) }
}
