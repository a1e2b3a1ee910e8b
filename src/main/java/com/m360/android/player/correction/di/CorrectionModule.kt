/*
 * Dagger bindings: a request for the correction View receives the CorrectionFragment, and a
 * request for the Presenter receives CorrectionPresenter.
 */
package com.m360.android.player.correction.di

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.correction.presenter.CorrectionPresenter
import com.m360.android.player.correction.view.CorrectionFragment
import dagger.Binds
import dagger.Module

/**
 * The correction page is the view of its presenter.
 */
@Module
internal abstract class CorrectionModule {

    @Binds
    abstract fun bindView(fragment: CorrectionFragment): CorrectionContract.View

    @Binds
    abstract fun bindPresenter(presenter: CorrectionPresenter): CorrectionContract.Presenter
}
