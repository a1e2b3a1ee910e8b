/*
 * Dagger bindings that wire the area-question screen to its contract types.
 */
package com.m360.android.player.courseelements.ui.area.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class AreaQuestionModule {

    /**
     * The fragment binding backs both LifecycleOwner and View, so consumers injected with either
     * one get the fragment.
     */
    @Binds
    abstract fun bindLifecycle(lifecycleOwner: AreaQuestionFragment): LifecycleOwner

    /**
     * Consumers depend on the Presenter interface while Dagger supplies AreaQuestionPresenter.
     */
    @Binds
    abstract fun bindPresenter(presenter: AreaQuestionPresenter): AreaQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: AreaQuestionFragment): AreaQuestionContract.View
}
