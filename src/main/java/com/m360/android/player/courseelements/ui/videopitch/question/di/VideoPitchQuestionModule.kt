/*
 * Dagger module that lets the presenter and fragment be injected through the contract interfaces
 * and Android framework types.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class VideoPitchQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: VideoPitchQuestionPresenter): VideoPitchQuestionContract.Presenter

    /**
     * Because of these three bindings, requests for View, Fragment and LifecycleOwner all go
     * through the one VideoPitchQuestionFragment binding.
     */
    @Binds
    abstract fun bindView(view: VideoPitchQuestionFragment): VideoPitchQuestionContract.View

    @Binds
    abstract fun bindFragment(fragment: VideoPitchQuestionFragment): Fragment

    @Binds
    abstract fun bindLifecycle(lifecycleOwner: VideoPitchQuestionFragment): LifecycleOwner
}
