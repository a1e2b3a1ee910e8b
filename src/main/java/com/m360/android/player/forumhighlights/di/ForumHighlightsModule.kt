/*
 * Dagger bindings for the forum highlights. They alias the presenter and navigator implementations
 * to their contract interfaces and make CorrectionFragment the View that the presenter draws into.
 * Each @Binds is only an alias, so Dagger must be able to supply each concrete type itself.
 */
package com.m360.android.player.forumhighlights.di

import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter
import dagger.Binds
import dagger.Module

/**
 * The forum highlights under a correction: the page is their view, the navigator opens the forum
 * in the player's context.
 */
@Module
internal abstract class ForumHighlightsModule {

    @Binds
    abstract fun bindView(fragment: CorrectionFragment): ForumHighlightsContract.View

    @Binds
    abstract fun bindPresenter(presenter: ForumHighlightsPresenter): ForumHighlightsContract.Presenter

    @Binds
    abstract fun bindNavigator(navigator: ForumHighlightsNavigator): ForumHighlightsContract.Navigator
}
