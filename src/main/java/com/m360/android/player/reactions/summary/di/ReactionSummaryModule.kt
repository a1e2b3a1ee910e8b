/*
 * Dagger bindings that map the reaction summary contract interfaces to their implementations.
 */
package com.m360.android.player.reactions.summary.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.reactions.summary.ReactionSummaryContract
import com.m360.android.player.reactions.summary.presenter.ReactionSummaryPresenter
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment
import dagger.Binds
import dagger.Module

/**
 * ReactionSummaryDialogFragment is bound as the View, the LifecycleOwner and the Navigator, so all
 * three resolve to whatever fragment instance the graph provides; only the Presenter has its own
 * implementing class.
 */
@Module
internal abstract class ReactionSummaryModule {
    @Binds
    abstract fun bindReactionSummaryView(view: ReactionSummaryDialogFragment): ReactionSummaryContract.View

    @Binds
    abstract fun bindReactionSummaryPresenter(presenter: ReactionSummaryPresenter): ReactionSummaryContract.Presenter

    @Binds
    abstract fun bindLifecycleOwner(lifecycleOwner: ReactionSummaryDialogFragment): LifecycleOwner

    @Binds
    abstract fun bindReactionSummaryNavigator(navigator: ReactionSummaryDialogFragment): ReactionSummaryContract.Navigator
}
