/*
 * Wires the sheet screen for Dagger by binding one SheetFragment as the sheet view, the forum
 * highlights view, and the reactions bar view and navigator, so these three presenters talk to the
 * same fragment. Each presenter is exposed through its contract interface, and the companion
 * object builds two interactors from repositories taken from the graph.
 */
package com.m360.android.player.courseelements.ui.sheet.di

import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.support.DaggerFragment

@Module
internal abstract class SheetModule {

    @Binds
    abstract fun bindFragment(view: SheetFragment): DaggerFragment

    @Binds
    abstract fun bindView(view: SheetFragment): SheetContract.View

    @Binds
    abstract fun bindPresenter(presenter: SheetPresenter): SheetContract.Presenter

    /**
     * The fragment must implement every contract it is bound to here, or the graph fails to
     * compile.
     */
    @Binds
    abstract fun bindHighlightsView(view: SheetFragment): ForumHighlightsContract.View

    @Binds
    abstract fun bindHighlightsPresenter(view: ForumHighlightsPresenter): ForumHighlightsContract.Presenter

    @Binds
    abstract fun bindReactionsView(view: SheetFragment): ReactionsBarContract.View

    @Binds
    abstract fun bindReactionsPresenter(presenter: ReactionsBarPresenter): ReactionsBarContract.Presenter

    @Binds
    abstract fun bindReactionsNavigator(view: SheetFragment): ReactionsBarContract.Navigator

    companion object {

        @Provides
        fun provideGetSheetPdfInteractor(
            courseElementRepository: CourseElementRepository
        ) = GetSheetPdfInteractor(courseElementRepository)

        @Provides
        fun provideGetMediaInteractor(
            mediaRepository: MediaRepository,
            mediaContentRepository: MediaContentRepository
        ) = GetMediaInteractor(mediaRepository, mediaContentRepository)
    }
}
