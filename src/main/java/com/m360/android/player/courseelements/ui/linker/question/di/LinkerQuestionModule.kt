/*
 * Wires the linker question screen for injection. SelectLinkerQuestionFragment serves as both the
 * lifecycle owner and the view, and LinkerQuestionPresenter fills the presenter contract.
 */
package com.m360.android.player.courseelements.ui.linker.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerQuestionPresenter
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class LinkerQuestionModule {

    @Binds
    abstract fun bindLifecycle(lifecycleOwner: SelectLinkerQuestionFragment): LifecycleOwner

    @Binds
    abstract fun bindView(view: SelectLinkerQuestionFragment): LinkerQuestionContract.View

    /**
     * Requests for the presenter contract get LinkerQuestionPresenter, built with its injected
     * dependencies.
     */
    @Binds
    abstract fun bindPresenter(presenter: LinkerQuestionPresenter): LinkerQuestionContract.Presenter
}
