/*
 * Wires the fill-the-gaps screen for injection. The fragment serves as both the lifecycle owner
 * and the view, and FillTheGapsQuestionPresenter fills the presenter contract.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class FillTheGapsQuestionModule {

    @Binds
    abstract fun bindLifecycle(lifecycleOwner: FillTheGapsQuestionFragment): LifecycleOwner

    @Binds
    abstract fun bindView(view: FillTheGapsQuestionFragment): FillTheGapsQuestionContract.View

    /**
     * Any class asking for the presenter contract gets FillTheGapsQuestionPresenter, built with
     * its own injected dependencies.
     */
    @Binds
    abstract fun bindPresenter(presenter: FillTheGapsQuestionPresenter): FillTheGapsQuestionContract.Presenter
}
