/*
 * Binds the same CorrectionFragment as both the reactions bar's view and its navigator, and
 * ReactionsBarPresenter as its presenter. The fragment therefore both draws the bar and handles
 * the bar's navigation requests.
 */
package com.m360.android.player.correction.di

import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import dagger.Binds
import dagger.Module

/**
 * The correction page shows the reactions bar and routes its navigation.
 */
@Module
internal abstract class CorrectionReactionsBarModule {

    @Binds
    abstract fun bindView(fragment: CorrectionFragment): ReactionsBarContract.View

    @Binds
    abstract fun bindNavigator(fragment: CorrectionFragment): ReactionsBarContract.Navigator

    @Binds
    abstract fun bindPresenter(presenter: ReactionsBarPresenter): ReactionsBarContract.Presenter
}
