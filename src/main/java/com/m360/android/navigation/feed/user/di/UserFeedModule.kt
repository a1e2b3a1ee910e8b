/*
 * Dagger module for the user feed screen. It binds FeedFlowControllerImpl as the
 * FeedFlowController and the activity as its Delegate. It also bridges to Koin for the
 * FeedPresenterHelper: the CoroutineScope from the Dagger graph is passed as a Koin parameter, so
 * the helper runs in that scope.
 */
package com.m360.android.navigation.feed.user.di

import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.feed.user.view.UserFeedActivity
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * The user feed's flow controller starts its screens from the activity; the feed helper comes
 * from Koin with the screen's scope.
 */
@Module
abstract class UserFeedModule {

    /**
     * Requests for FeedFlowController receive a FeedFlowControllerImpl.
     */
    @Binds
    abstract fun bindFlowController(flowController: FeedFlowControllerImpl): FeedFlowController

    /**
     * The activity being injected acts as the Delegate, so the flow controller starts its screens
     * from it.
     */
    @Binds
    abstract fun bindDelegate(activity: UserFeedActivity): FeedFlowControllerImpl.Delegate

    /**
     * The provider method sits in the companion so Dagger can call it without an instance of the
     * abstract module.
     */
    companion object {
        /**
         * Takes the helper from the global Koin container with no qualifier and passes the scope
         * as its parameter; a CoroutineScope must be bound in this Dagger graph.
         */
        @Provides
        fun feedPresenterHelper(scope: CoroutineScope): FeedPresenterHelper =
            KoinJavaComponent.get(FeedPresenterHelper::class.java, null) { parametersOf(scope) }
    }
}
