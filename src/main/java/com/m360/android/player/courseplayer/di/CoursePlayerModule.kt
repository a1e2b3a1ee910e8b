/*
 * Builds the course player screen's dependency graph for Dagger. It binds CoursePlayerActivity as
 * the activity Context, the Activity and the course-element navigator. It declares injectors for
 * the correction and course-end fragments, each with its own extra modules. The companion
 * constructs the player interactors from repositories and from values read out of the activity's
 * params: the offline flag, the course id and the forum-highlight params. Those params are read
 * when a binding is provided, so they must be available from the activity by the time its
 * injection runs.
 */
package com.m360.android.player.courseplayer.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.m360.android.di.CompanyIdModule
import com.m360.android.player.analytics.PlayerVideoPitchAnalytics
import com.m360.android.player.correction.di.CorrectionModule
import com.m360.android.player.correction.di.CorrectionReactionsBarModule
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseelements.di.CourseElementsModule
import com.m360.android.player.courseelements.ui.end.di.CourseEndBindingModule
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.di.RatingModule
import com.m360.android.player.forumhighlights.di.ForumHighlightsModule
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.FragmentManagerModule
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import com.m360.android.util.di.LifecycleOwnerFragmentModule
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.player.analytics.VideoPitchAnalytics
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater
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

/**
 * Bindings from CourseElementsModule join this graph, so the interactors below can use them and
 * the fragment subcomponents can use them too.
 */
@Module(
    includes = [
        CourseElementsModule::class,
    ],
)
internal abstract class CoursePlayerModule {

    /**
     * A request for VideoPitchAnalytics is served by the binding for PlayerVideoPitchAnalytics, so
     * that class needs its own injectable constructor or provider.
     */
    @Binds
    abstract fun bindVideoPitchAnalytics(analytics: PlayerVideoPitchAnalytics): VideoPitchAnalytics

    /**
     * The qualifier keeps this activity Context apart from any unqualified Context in the graph,
     * so a consumer gets the activity only by asking for the same name.
     */
    @Binds
    @Named("activity_context")
    abstract fun bindContext(context: CoursePlayerActivity): Context

    @Binds
    abstract fun bindActivity(activity: CoursePlayerActivity): Activity

    /**
     * The activity itself is the navigator, so navigation requests from course elements are
     * handled by CoursePlayerActivity.
     */
    @Binds
    abstract fun bindNavigator(navigator: CoursePlayerActivity): CourseElementContract.Navigator

    /**
     * This creates a child component for CorrectionFragment. The listed modules are visible only
     * inside it, while it can still use everything bound here, such as the activity context and
     * the play_offline flag.
     */
    @ContributesAndroidInjector(
        modules = [
            CorrectionModule::class,
            LifecycleBoundScopeModule::class,
            LifecycleOwnerFragmentModule::class,
            CompanyIdModule::class,
            FragmentManagerModule::class,
            CorrectionReactionsBarModule::class,
            ForumHighlightsModule::class,
        ],
    )
    @FragmentScoped
    abstract fun correctionFragment(): CorrectionFragment

    /**
     * CourseEndFragment gets its own subcomponent with only the course-end and rating bindings
     * added to the activity graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            CourseEndBindingModule::class,
            RatingModule::class,
        ],
    )
    abstract fun courseEndFragment(): CourseEndFragment

    companion object {

        const val ACTIVITY_SCOPE = "activityScope"
        const val COURSE_ID = "course_id"
        private const val PLAY_OFFLINE = "play_offline"

        /**
         * This provider is unscoped, so the params are read again for every injection point that
         * asks for the offline flag.
         */
        @Provides
        @Named("play_offline")
        fun providePlayOffline(activity: CoursePlayerActivity): Boolean {
            val params: CoursePlayerActivity.Params = activity.playerParams()
            return params.playOffline
        }

        /**
         * The offline flag is passed to the upload interactor's constructor, so each instance
         * keeps the mode that was in force when it was provided.
         */
        @Provides
        fun provideUploadInteractor(
            courseRepository: CourseRepository,
            mediaRepository: MediaRepository,
            localeRepository: LocaleRepository,
            @Named("play_offline") playOffline: Boolean,
        ): AnswerAttachmentUploadInteractor = AnswerAttachmentUploadInteractor(
            courseRepository,
            mediaRepository,
            localeRepository,
            playOffline,
        )

        /**
         * Consumers depend on the SendUserAnswerInteractor type but receive the Op implementation,
         * built with the same offline flag as the upload interactor.
         */
        @Provides
        fun provideSendUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            correctionRepository: CorrectionRepository,
            questionChecker: QuestionChecker,
            errorPicker: RandomErrorPicker,
            @Named("play_offline") playOffline: Boolean,
        ): SendUserAnswerInteractor = SendUserAnswerInteractor.Op(
            attemptRepository,
            correctionRepository,
            questionChecker,
            errorPicker,
            playOffline,
        )

        /**
         * This interactor works only with the attempt and player repositories; it receives neither
         * the offline flag nor an error picker.
         */
        @Provides
        fun provideSaveUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            coursePlayerRepository: CoursePlayerRepository,
        ): SaveUserAnswerInteractor = SaveUserAnswerInteractor(
            attemptRepository,
            coursePlayerRepository,
        )

        /**
         * Like most interactors here it is unscoped, so each injection site gets a new instance
         * that wraps the shared repository bindings.
         */
        @Provides
        fun provideGetCourseElementInteractor(
            courseElementRepository: CourseElementRepository,
            attemptRepository: AttemptRepository,
            mediaRepository: MediaRepository,
            errorPicker: RandomErrorPicker,
        ): GetCourseElementInteractor = GetCourseElementInteractor(
            courseElementRepository,
            attemptRepository,
            mediaRepository,
            errorPicker,
        )

        /**
         * The correction lookup combines player, correction and attempt data, and it takes an
         * error picker like the other loading interactors.
         */
        @Provides
        fun provideGetCorrectionInteractor(
            coursePlayerRepository: CoursePlayerRepository,
            correctionRepository: CorrectionRepository,
            attemptRepository: AttemptRepository,
            errorPicker: RandomErrorPicker,
        ): GetCorrectionInteractor = GetCorrectionInteractor(
            coursePlayerRepository,
            correctionRepository,
            attemptRepository,
            errorPicker,
        )

        /**
         * Heartbeater is also passed to the start and load interactors, so the same heartbeat
         * helper binding reaches all three.
         */
        @Provides
        fun provideHeartbeatInteractor(
            coursePlayerRepository: CoursePlayerRepository,
            heartbeater: Heartbeater,
            errorPicker: RandomErrorPicker,
        ): HeartbeatInteractor = HeartbeatInteractor(
            coursePlayerRepository,
            heartbeater,
            errorPicker,
        )

        /**
         * Starting the player needs the attempt starter, the account and locale data, and
         * analytics. Stopping it below needs only the attempt closer and the player repository.
         */
        @Provides
        fun provideStartCoursePlayerInteractor(
            playerAttemptStarter: PlayerAttemptStarter,
            coursePlayerRepository: CoursePlayerRepository,
            accountRepository: AccountRepository,
            localeRepository: LocaleRepository,
            attemptRepository: AttemptRepository,
            heartbeater: Heartbeater,
            analytics: PlayerAnalytics,
        ): StartCoursePlayerInteractor = StartCoursePlayerInteractor(
            playerAttemptStarter,
            coursePlayerRepository,
            accountRepository,
            localeRepository,
            attemptRepository,
            heartbeater,
            analytics,
        )

        @Provides
        fun provideStopCoursePlayerInteractor(
            playerAttemptCloser: PlayerAttemptCloser,
            coursePlayerRepository: CoursePlayerRepository,
        ): StopCoursePlayerInteractor = StopCoursePlayerInteractor(
            playerAttemptCloser,
            coursePlayerRepository,
        )

        /**
         * The course-end interactor reads only player and attempt data, and it serves the
         * course-end screen.
         */
        @Provides
        fun provideLoadCourseEndElementInteractor(
            coursePlayerRepository: CoursePlayerRepository,
            attemptRepository: AttemptRepository,
        ): LoadCourseEndElementInteractor = LoadCourseEndElementInteractor(
            coursePlayerRepository,
            attemptRepository,
        )

        /**
         * This provider has the most dependencies: it updates and closes attempts, updates
         * achievements and drives the heartbeat, all through bindings supplied elsewhere in the
         * graph.
         */
        @Provides
        fun provideLoadCoursePlayerInteractor(
            playerRepository: CoursePlayerRepository,
            correctionRepository: CorrectionRepository,
            attemptRepository: AttemptRepository,
            playerAttemptUpdater: PlayerAttemptUpdater,
            playerAttemptCloser: PlayerAttemptCloser,
            achievementHelper: UpdateAchievementHelper,
            heartbeater: Heartbeater,
            errorPicker: RandomErrorPicker,
            analytics: PlayerAnalytics,
        ): LoadCoursePlayerInteractor = LoadCoursePlayerInteractor(
            playerRepository,
            correctionRepository,
            attemptRepository,
            playerAttemptUpdater,
            playerAttemptCloser,
            achievementHelper,
            heartbeater,
            errorPicker,
            analytics,
        )

        /**
         * lifecycleScope is cancelled when the activity's Lifecycle is destroyed, so work launched
         * in this scope stops with the screen. The name matches ACTIVITY_SCOPE.
         */
        @Provides
        @Named("activityScope")
        fun provideCoroutineScope(lifecycle: CoursePlayerActivity): CoroutineScope = lifecycle.lifecycleScope

        /**
         * This exposes the activity's own Lifecycle so that lifecycle-aware consumers follow the
         * player screen.
         */
        @Provides
        fun provideLifecycle(lifecycleOwner: CoursePlayerActivity): Lifecycle = lifecycleOwner.lifecycle

        @Provides
        fun provideHighlightsParams(coursePlayerActivity: CoursePlayerActivity): ForumHighlightsNavigator.Params {
            val params: CoursePlayerActivity.Params = coursePlayerActivity.playerParams()
            // Only the session id that matches the context type is set. For example, a Program
            // context gives programSessionId and a null pathSessionId, a Path context gives the
            // reverse, and any other context leaves both null. courseId is always filled in.
            return ForumHighlightsNavigator.Params(
                courseId = params.attemptContext.courseId.raw,
                programSessionId = (params.attemptContext as? AttemptContext.Program)?.programSessionId?.raw,
                pathSessionId = (params.attemptContext as? AttemptContext.Path)?.pathSessionId,
            )
        }

        @Provides
        @ActivityScoped
        fun provideForumHighlightsInteractor(
            accountRepository: AccountRepository,
            forumRepository: ForumRepository,
            userRepository: UserRepository,
            socialHelper: PlayerSocialVisibilityHelper,
            @Named("play_offline") isOffline: Boolean,
        ): GetForumHighlightsInteractor = GetForumHighlightsInteractor(
            accountRepository,
            forumRepository,
            userRepository,
            socialHelper,
            isOffline,
        )

        /**
         * The course id is returned as the raw string, the same value placed in
         * ForumHighlightsNavigator.Params.courseId.
         */
        @Provides
        @Named("course_id")
        fun provideCourseId(coursePlayerActivity: CoursePlayerActivity): String {
            val params: CoursePlayerActivity.Params = coursePlayerActivity.playerParams()
            return params.attemptContext.courseId.raw
        }
    }
}
