/*
 * Binds MultipleChoicesQuestionFragment as both the LifecycleOwner and the View, and
 * MultipleChoicesQuestionPresenter as the Presenter. The presenter's injected view is therefore
 * the very fragment it is injected into.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class MultipleChoicesQuestionModule {

    /**
     * Gives dependencies that need a LifecycleOwner this fragment's lifecycle.
     */
    @Binds
    abstract fun bindLifecycle(lifecycleOwner: MultipleChoicesQuestionFragment): LifecycleOwner

    @Binds
    abstract fun bindView(view: MultipleChoicesQuestionFragment): MultipleChoicesQuestionContract.View

    @Binds
    abstract fun bindPresenter(presenter: MultipleChoicesQuestionPresenter): MultipleChoicesQuestionContract.Presenter
}
