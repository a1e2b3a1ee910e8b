/*
 * Dagger bindings for the screencast question screen. They let the one fragment instance serve as
 * both the lifecycle owner and the contract's view, and they supply the presenter wherever the
 * contract's presenter interface is injected.
 */
package com.m360.android.player.courseelements.ui.screencast.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class ScreencastQuestionModule {

    /**
     * Binding the fragment as LifecycleOwner lets anything in this graph that needs a lifecycle
     * use the screen's own fragment.
     */
    @Binds
    abstract fun bindLifecycle(lifecycleOwner: ScreencastQuestionFragment): LifecycleOwner

    @Binds
    abstract fun bindView(view: ScreencastQuestionFragment): ScreencastQuestionContract.View

    @Binds
    abstract fun bindPresenter(presenter: ScreencastQuestionPresenter): ScreencastQuestionContract.Presenter
}
