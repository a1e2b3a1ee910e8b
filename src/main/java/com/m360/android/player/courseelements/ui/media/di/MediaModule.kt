/*
 * Wires the media screen for Dagger by binding its contracts to concrete classes. The
 * MediaFragment binding serves as the media view, the reactions bar view and navigator, and the
 * forum highlights view. The presenter interfaces resolve to MediaPresenter, ReactionsBarPresenter
 * and ForumHighlightsPresenter.
 */
package com.m360.android.player.courseelements.ui.media.di

import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.GetMediaInteractor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.support.DaggerFragment

@Module
internal abstract class MediaModule {
    @Binds
    abstract fun bindFragment(fragment: MediaFragment): DaggerFragment

    @Binds
    abstract fun bindView(view: MediaFragment): MediaContract.View

    @Binds
    abstract fun bindPresenter(presenter: MediaPresenter): MediaContract.Presenter

    @Binds
    abstract fun bindReactionsView(view: MediaFragment): ReactionsBarContract.View

    @Binds
    abstract fun bindReactionsNavigator(view: MediaFragment): ReactionsBarContract.Navigator

    @Binds
    abstract fun bindReactionsPresenter(presenter: ReactionsBarPresenter): ReactionsBarContract.Presenter

    @Binds
    abstract fun bindHighlightsView(view: MediaFragment): ForumHighlightsContract.View

    @Binds
    abstract fun bindHighlightsPresenter(presenter: ForumHighlightsPresenter): ForumHighlightsContract.Presenter

    /**
     * The companion object makes this a static provider, so the abstract module needs no instance
     * for Dagger to call it.
     */
    companion object {
        /**
         * Unscoped, so each injection site gets a new interactor built from repositories supplied
         * elsewhere in the graph.
         */
        @Provides
        fun provideGetMediaInteractor(
            mediaRepository: MediaRepository,
            mediaContentRepository: MediaContentRepository,
        ) = GetMediaInteractor(
            mediaRepository = mediaRepository,
            mediaContentRepository = mediaContentRepository,
        )
    }
}
