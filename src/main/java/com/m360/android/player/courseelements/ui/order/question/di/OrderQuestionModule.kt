/*
 * Binds the order question fragment both as the lifecycle owner and as the view, and binds the
 * presenter implementation to its contract, for the graph that injects that fragment.
 */
package com.m360.android.player.courseelements.ui.order.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class OrderQuestionModule {

    /**
     * Anything in this graph that asks for a LifecycleOwner gets the fragment itself.
     */
    @Binds
    abstract fun bindLifecycle(lifecycleOwner: OrderQuestionFragment): LifecycleOwner

    @Binds
    abstract fun bindView(view: OrderQuestionFragment): OrderQuestionContract.View

    @Binds
    abstract fun bindPresenter(presenter: OrderQuestionPresenter): OrderQuestionContract.Presenter
}
