/*
 * Dagger wiring for the response retry screen. ResponseRetryActivity itself is bound as the
 * activity Context, the Activity and the course element navigator, and its lifecycleScope becomes
 * the coroutine scope named ACTIVITY_SCOPE that the presenter runs in. The companion builds the
 * course element, answer and forum highlight interactors from repositories, fixes offline play to
 * false throughout, and reads the course id for forum highlights from the activity's launch
 * intent. Bindings from CourseElementsModule are pulled in through includes.
 */
package com.m360.android.validations.responseretry.di

import android.app.Activity
import android.content.Context

import androidx.lifecycle.lifecycleScope

import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.courseelements.di.CourseElementsModule
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.validations.responseretry.presenter.ResponseRetryPresenter
import com.m360.android.validations.responseretry.view.ResponseRetryActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.player.analytics.VideoPitchAnalytics
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.LocaleRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

@Module(includes = [CourseElementsModule::class])
internal interface ResponseRetryModule {

    /**
     * Qualified with activity_context, so consumers asking for that name get the activity itself
     * rather than any other Context in the graph.
     */
    @Binds
    @Named("activity_context")
    fun bindContext(context: ResponseRetryActivity): Context

    @Binds
    fun bindActivity(activity: ResponseRetryActivity): Activity

    /**
     * Video pitch analytics are replaced by a no-op implementation on this screen.
     */
    @Binds
    fun bindVideoPitchAnalytics(analytics: NoOpVideoPitchAnalytics): VideoPitchAnalytics

    /**
     * The activity receives navigation requests from course element code, so it must implement
     * CourseElementContract.Navigator.
     */
    @Binds
    fun bindNavigator(navigator: ResponseRetryActivity): CourseElementContract.Navigator

    companion object {
        /**
         * Passed to the upload and forum highlight interactors, so both get false here.
         */
        private const val CAN_PLAY_OFFLINE = false
        private const val PLAY_OFFLINE = "play_offline"

        @Provides
        fun provideUploadInteractor(
            courseRepository: CourseRepository,
            mediaRepository: MediaRepository,
            localeRepository: LocaleRepository
        ): AnswerAttachmentUploadInteractor =
            AnswerAttachmentUploadInteractor(courseRepository, mediaRepository, localeRepository, CAN_PLAY_OFFLINE)

        /**
         * The uiScope argument must carry the ACTIVITY_SCOPE name to resolve to the activity
         * lifecycle scope provided below.
         */
        @Provides
        fun provideResponseRetryPresenter(
            @Named(ACTIVITY_SCOPE) uiScope: CoroutineScope,
            getCourseElementInteractor: GetCourseElementInteractor
        ): ResponseRetryPresenter =
            ResponseRetryPresenter(uiScope, getCourseElementInteractor)

        /**
         * lifecycleScope is cancelled when the activity is destroyed, so presenter work launched
         * in it stops with the screen.
         */
        @Provides
        @Named(ACTIVITY_SCOPE)
        fun provideCoroutineScope(lifecycle: ResponseRetryActivity): CoroutineScope {
            return lifecycle.lifecycleScope
        }

        @Provides
        fun provideGetCourseElementInteractor(
            courseElementRepository: CourseElementRepository,
            attemptRepository: AttemptRepository,
            mediaRepository: MediaRepository,
            errorPicker: RandomErrorPicker
        ): GetCourseElementInteractor =
            GetCourseElementInteractor(courseElementRepository, attemptRepository, mediaRepository, errorPicker)

        /**
         * Selects the ResponseRetry variant of SendUserAnswerInteractor, backed by the attempt
         * repository, for answers sent from this screen.
         */
        @Provides
        fun provideSendUserAnswerInteractor(
            attemptRepository: AttemptRepository
        ): SendUserAnswerInteractor =
            SendUserAnswerInteractor.ResponseRetry(attemptRepository)

        @Provides
        fun provideSaveUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            coursePlayerRepository: CoursePlayerRepository
        ): SaveUserAnswerInteractor =
            SaveUserAnswerInteractor(attemptRepository, coursePlayerRepository)

        const val ACTIVITY_SCOPE = "activityScope"

        /**
         * Exposes a fixed false as a Boolean named play_offline for consumers asking for that
         * qualifier.
         */
        @Named(PLAY_OFFLINE)
        @Provides
        fun providePlayOffline(): Boolean = false

        @Provides
        fun provideHighlightsParams(
            activity: ResponseRetryActivity,
        ): ForumHighlightsNavigator.Params {
            // The activity must have been started with a courseId string extra; if it is absent,
            // the cast to String fails and the provider throws. Only the root element id is
            // passed, and the other two parameters stay null.
            val intent = activity.intent
            val rootElementId = intent.getStringExtra("courseId") as String

            return ForumHighlightsNavigator.Params(rootElementId, null, null)
        }

        @Provides
        fun provideForumHighlightsInteractor(
            forumRepository: ForumRepository,
            accountRepository: AccountRepository,
            userRepository: UserRepository,
            socialHelper: PlayerSocialVisibilityHelper
        ): GetForumHighlightsInteractor =
            GetForumHighlightsInteractor(accountRepository, forumRepository, userRepository, socialHelper, CAN_PLAY_OFFLINE)
    }
}
