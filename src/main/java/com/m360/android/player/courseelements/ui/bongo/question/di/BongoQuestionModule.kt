/*
 * Dagger module that supplies the Bongo question fragment as both the lifecycle owner and the
 * contract view, and the presenter implementation as the contract presenter.
 */
package com.m360.android.player.courseelements.ui.bongo.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.bongo.question.BongoQuestionContract
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionPresenter
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class BongoQuestionModule {

    /**
     * Each binding aliases a concrete type to an interface, so the presenter's constructor
     * receives this same fragment instance as its view.
     */
    @Binds
    abstract fun bindLifecycle(lifecycleOwner: BongoQuestionFragment): LifecycleOwner

    @Binds
    abstract fun bindView(view: BongoQuestionFragment): BongoQuestionContract.View

    @Binds
    abstract fun bindPresenter(presenter: BongoQuestionPresenter): BongoQuestionContract.Presenter
}
