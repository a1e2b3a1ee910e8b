/*
 * Binds the true/false fragment as the contract's view and binds the presenter implementation. It
 * also gives the presenter the fragment's lifecycleScope as its CoroutineScope, so coroutines
 * launched for loads and sends are cancelled when the fragment is destroyed.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class TrueFalseQuestionModule {

    @Binds
    abstract fun bindView(view: TrueFalseQuestionFragment): TrueFalseQuestionContract.View

    @Binds
    abstract fun bindPresenter(presenter: TrueFalseQuestionPresenter): TrueFalseQuestionContract.Presenter

    companion object {
        @Provides
        @JvmStatic
        fun provideCoroutineScope(lifecycle: TrueFalseQuestionFragment): CoroutineScope = lifecycle.lifecycleScope
    }
}
