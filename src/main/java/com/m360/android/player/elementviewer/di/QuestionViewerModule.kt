/*
 * Configures QuestionViewerFragment's subcomponent. The fragment acts as the forum highlights
 * view, the reactions bar view and navigator, and the LifecycleOwner. The presenters are bound to
 * their contracts, and lifecycle-bound scope bindings come from the included module. Everything
 * not bound here, such as ForumHighlightsNavigator.Params, is resolved from the parent
 * ElementViewerModule graph.
 */
package com.m360.android.player.elementviewer.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.elementviewer.view.QuestionViewerFragment
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
@Module(
    includes = [
        LifecycleBoundScopeModule::class
    ]
)
internal abstract class QuestionViewerModule {

    @Binds
    abstract fun bindForumHighlightsPresenter(
        presenter: ForumHighlightsPresenter
    ): ForumHighlightsContract.Presenter

    /**
     * ForumHighlightsNavigator is a concrete class bound to the contract; its Params are provided
     * by the parent activity module from the intent's courseId.
     */
    @Binds
    abstract fun bindForumHighlightsNavigator(
        navigator: ForumHighlightsNavigator
    ): ForumHighlightsContract.Navigator

    @Binds
    abstract fun bindHighlightsView(
        view: QuestionViewerFragment
    ): ForumHighlightsContract.View

    @Binds
    abstract fun bindReactionsView (
        view: QuestionViewerFragment
    ): ReactionsBarContract.View

    @Binds
    abstract fun bindReactionsPresenter (
        presenter: ReactionsBarPresenter
    ): ReactionsBarContract.Presenter

    /**
     * The fragment handles reactions bar navigation itself rather than delegating to a separate
     * navigator.
     */
    @Binds
    abstract fun bindReactionsNavigator (
        view: QuestionViewerFragment
    ): ReactionsBarContract.Navigator

    /**
     * Exposes the fragment's lifecycle as LifecycleOwner within this subcomponent, so dependencies
     * that need one are tied to the fragment rather than to the activity.
     */
    @Binds
    abstract fun bindLifecycleOwner (
        lifecycleOwner: QuestionViewerFragment
    ): LifecycleOwner
}
