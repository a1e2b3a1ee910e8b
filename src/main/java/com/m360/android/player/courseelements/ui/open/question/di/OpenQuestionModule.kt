/*
 * Binds OpenQuestionFragment as the Fragment, the LifecycleOwner and the View, and
 * OpenQuestionPresenter as the Presenter. Dependencies that need a Fragment or a lifecycle
 * therefore receive this same fragment.
 */
package com.m360.android.player.courseelements.ui.open.question.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class OpenQuestionModule {

    @Binds
    abstract fun bindFragment(fragment: OpenQuestionFragment): Fragment

    @Binds
    abstract fun bindLifecycle(lifecycleOwner: OpenQuestionFragment): LifecycleOwner

    @Binds
    abstract fun bindView(view: OpenQuestionFragment): OpenQuestionContract.View

    @Binds
    abstract fun bindPresenter(presenter: OpenQuestionPresenter): OpenQuestionContract.Presenter
}
