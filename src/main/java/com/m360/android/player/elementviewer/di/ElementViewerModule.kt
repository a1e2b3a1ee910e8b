/*
 * Builds the element viewer activity's graph on top of CourseElementsModule. The activity itself
 * is bound as Activity, the named activity Context, the view and the course element navigator, and
 * the presenter is bound to its contract. Several interactors are provided with fixed settings for
 * this viewer: answer sending and video pitch analytics do nothing, and play-offline is false.
 * Coroutine work runs in the activity's lifecycle scope. QuestionViewerFragment gets its own
 * fragment-scoped injector configured by QuestionViewerModule.
 */
package com.m360.android.player.elementviewer.di

import android.app.Activity
import android.content.Context
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.courseelements.di.CourseElementsModule
import com.m360.android.player.elementviewer.ElementViewerContract
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.player.elementviewer.view.QuestionViewerFragment
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.util.di.FragmentScoped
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
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope

@Suppress("UndocumentedPublicFunction", "UndocumentedPublicClass")
@Module(includes = [CourseElementsModule::class])
internal abstract class ElementViewerModule {

    /**
     * Binding the same activity to several types lets one injected instance satisfy Activity,
     * Context, View and Navigator requests.
     */
    @Binds
    abstract fun bindActivity(activity: ElementViewerActivity): Activity

    /**
     * The qualifier keeps this binding apart from unqualified Context bindings; only injection
     * points asking for "activity_context" receive the activity.
     */
    @Binds
    @Named("activity_context")
    abstract fun bindContext(context: ElementViewerActivity): Context

    @Binds
    abstract fun bindPresenter(presenter: ElementViewerPresenter):
            ElementViewerContract.Presenter

    @Binds
    abstract fun bindView(view: ElementViewerActivity):
            ElementViewerContract.View

    @Binds
    abstract fun bindNavigator(navigator: ElementViewerActivity):
            CourseElementContract.Navigator

    /**
     * Video pitch events from this viewer go to a no-op implementation.
     */
    @Binds
    abstract fun bindVideoPitchAnalytics(analytics: NoOpVideoPitchAnalytics): VideoPitchAnalytics

    /**
     * Each QuestionViewerFragment gets a subcomponent of this activity's graph, so its bindings
     * can use everything bound here.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [QuestionViewerModule::class])
    abstract fun questionViewerFragment(): QuestionViewerFragment

    companion object {
        internal const val ACTIVITY_SCOPE = "activityScope"
        /**
         * Private, so injection points outside this file must repeat the literal "play_offline" to
         * match this binding.
         */
        private const val PLAY_OFFLINE = "play_offline"

        @Provides
        fun provideUploadInteractor(
            courseRepository: CourseRepository,
            mediaRepository: MediaRepository,
            localeRepository: LocaleRepository
        ): AnswerAttachmentUploadInteractor =
            AnswerAttachmentUploadInteractor(courseRepository, mediaRepository, localeRepository, false)

        /**
         * Answers are never sent from the element viewer, so a no-op is supplied.
         */
        @Provides
        fun provideSendUserAnswerInteractor(): SendUserAnswerInteractor =
            SendUserAnswerInteractor.NoOp

        /**
         * Saving still goes through the real attempt and course player repositories.
         */
        @Provides
        fun provideSaveUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            coursePlayerRepository: CoursePlayerRepository
        ): SaveUserAnswerInteractor =
            SaveUserAnswerInteractor(attemptRepository, coursePlayerRepository)

        @Provides
        fun provideGetCourseElementInteractor(
            courseElementRepository: CourseElementRepository,
            attemptRepository: AttemptRepository,
            mediaRepository: MediaRepository,
            errorPicker: RandomErrorPicker
        ): GetCourseElementInteractor = GetCourseElementInteractor(
            courseElementRepository,
            attemptRepository,
            mediaRepository,
            errorPicker
        )

        /**
         * Coroutines launched in this scope are cancelled when the activity is destroyed.
         */
        @Provides
        @Named(ACTIVITY_SCOPE)
        fun provideCoroutineScope(lifecycle: ElementViewerActivity): CoroutineScope =
            lifecycle.lifecycleScope

        @Provides
        fun provideHighlightsParams(activity: ElementViewerActivity): ForumHighlightsNavigator.Params {
            // The cast fails with an exception if the launching intent has no "courseId" extra, so
            // the activity must always be started with one. This viewer has no path session or
            // forum title.
            return ForumHighlightsNavigator.Params(
                courseId = activity.intent.getStringExtra("courseId") as String,
                pathSessionId = null,
                forumTitle = null
            )
        }

        /**
         * This viewer always plays online.
         */
        @Named(PLAY_OFFLINE)
        @Provides
        fun providePlayOffline() = false

        /**
         * Built with a fixed false as the last argument, alongside the social visibility helper
         * from the graph.
         */
        @Provides
        fun provideForumHighlightsInteractor(
            accountRepository: AccountRepository,
            forumRepository: ForumRepository,
            userRepository: UserRepository,
            socialHelper: PlayerSocialVisibilityHelper,
        ): GetForumHighlightsInteractor =
            GetForumHighlightsInteractor(
                accountRepository,
                forumRepository,
                userRepository,
                socialHelper,
                false,
            )
    }
}
