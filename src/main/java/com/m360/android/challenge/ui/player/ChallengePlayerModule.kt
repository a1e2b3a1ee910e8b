/*
 * Builds the dependency graph for each challenge element page: a fragment injector scoped per
 * page, and providers for the interactors its element screens use. Those interactors load
 * elements, send, save and upload answers, and fetch forum highlights. A single named Boolean,
 * fixed to false, is given to both the answer sender and the highlights interactor, so both
 * receive the same offline flag. No provider here carries a scope annotation, so each injection
 * builds a fresh interactor from repositories already bound in the enclosing graph.
 */
package com.m360.android.challenge.ui.player

import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.LocaleRepository
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

/**
 * The challenge player's graph: each element page, and what the element screens under it play
 * with. A challenge is always played online and sends each answer to its attempt.
 */
@Module
abstract class ChallengePlayerModule {

    /**
     * Each courseElementFragment injection gets its own subcomponent carrying
     * ChallengePlayerCourseElementModule's bindings. The ParentFragment scope makes any binding
     * scoped inside that subcomponent live once per page, shared by the screens beneath it.
     */
    @ParentFragment
    @ContributesAndroidInjector(modules = [ChallengePlayerCourseElementModule::class])
    abstract fun courseElementFragment(): ChallengePlayerCourseElementFragment

    companion object {
        private const val PLAY_OFFLINE = "play_offline"

        @Provides
        @Named(PLAY_OFFLINE)
        fun providePlayOffline(): Boolean = false

        /**
         * Every repository and the error picker are resolved from the enclosing graph, so this
         * module adds no bindings for them.
         */
        @Provides
        fun provideGetCourseElementInteractor(
            courseElementRepository: CourseElementRepository,
            attemptRepository: AttemptRepository,
            mediaRepository: MediaRepository,
            errorPicker: RandomErrorPicker,
        ): GetCourseElementInteractor = GetCourseElementInteractor(courseElementRepository, attemptRepository, mediaRepository, errorPicker)

        /**
         * Picks the Op implementation of the sender and hands it the module's offline flag, which
         * is always false here.
         */
        @Provides
        fun provideSendUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            correctionRepository: CorrectionRepository,
            checker: QuestionChecker,
            errorPicker: RandomErrorPicker,
            @Named(PLAY_OFFLINE) isOffline: Boolean,
        ): SendUserAnswerInteractor = SendUserAnswerInteractor.Op(attemptRepository, correctionRepository, checker, errorPicker, isOffline)

        @Provides
        fun provideSaveUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            coursePlayerRepository: CoursePlayerRepository,
        ): SaveUserAnswerInteractor = SaveUserAnswerInteractor(attemptRepository, coursePlayerRepository)

        /**
         * The upload interactor takes a fixed false as its final argument instead of the named
         * flag, so changing PLAY_OFFLINE leaves it untouched.
         */
        @Provides
        fun provideUploadInteractor(
            courseRepository: CourseRepository,
            mediaRepository: MediaRepository,
            localeRepository: LocaleRepository,
        ): AnswerAttachmentUploadInteractor = AnswerAttachmentUploadInteractor(courseRepository, mediaRepository, localeRepository, false)

        /**
         * A challenge's elements have no forum of their own: the highlights know no course.
         */
        @Provides
        fun provideHighlightsParams(): ForumHighlightsNavigator.Params = ForumHighlightsNavigator.Params(courseId = "")

        /**
         * Takes the same named flag as the answer sender, so both interactors always see the same
         * mode.
         */
        @Provides
        fun provideForumHighlightsInteractor(
            accountRepository: AccountRepository,
            forumRepository: ForumRepository,
            userRepository: UserRepository,
            socialHelper: PlayerSocialVisibilityHelper,
            @Named(PLAY_OFFLINE) isOffline: Boolean,
        ): GetForumHighlightsInteractor =
            GetForumHighlightsInteractor(accountRepository, forumRepository, userRepository, socialHelper, isOffline)
    }
}
