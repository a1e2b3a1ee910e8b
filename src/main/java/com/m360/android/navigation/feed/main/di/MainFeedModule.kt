/*
 * Dagger bindings for the main feed: a request for FeedFlowController receives a
 * FeedFlowControllerImpl, and the fragment being injected serves as that controller's Delegate.
 */
package com.m360.android.navigation.feed.main.di

import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import dagger.Binds
import dagger.Module

/**
 * The main feed's flow controller starts its screens from the fragment.
 */
@Module
abstract class MainFeedModule {

    /**
     * No provider code is written; Dagger fills FeedFlowController with whatever
     * FeedFlowControllerImpl it can build.
     */
    @Binds
    abstract fun bindFlowController(flowController: FeedFlowControllerImpl): FeedFlowController

    /**
     * The fragment must be in the graph for this binding to resolve.
     */
    @Binds
    abstract fun bindDelegate(fragment: MainFeedFragment): FeedFlowControllerImpl.Delegate
}
