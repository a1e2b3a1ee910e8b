/*
 * Dagger module for the question description screen: it binds the dialog as the contract View and
 * the presenter implementation as the Presenter, and includes LifecycleBoundScopeModule.
 */
package com.m360.android.player.courseelements.ui.decription.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.util.di.LifecycleBoundScopeModule
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [LifecycleBoundScopeModule::class])
internal abstract class QuestionDescriptionModule {

    @Binds
    abstract fun bindView(view: QuestionDescriptionDialog): QuestionDescriptionContract.View

    @Binds
    abstract fun bindPresenter(presenter: QuestionDescriptionPresenter): QuestionDescriptionContract.Presenter

    /**
     * The same dialog also serves as the LifecycleOwner, so anything in this graph asking for one
     * gets the View itself.
     */
    @Binds
    abstract fun bindLifecycleOwner(lifecycleOwner: QuestionDescriptionDialog): LifecycleOwner

    companion object {
        @Provides
        fun provideGetMediaInteractor(
            mediaRepository: MediaRepository,
            mediaContentRepository: MediaContentRepository,
        ) = GetMediaInteractor(mediaRepository, mediaContentRepository)
    }
}
