/*
 * Bridges Koin definitions into the Dagger graph: each @Provides function asks Koin for its return
 * type through KoinComponent.get. AppComponent includes this module, so Dagger-built screens and
 * services receive what Koin supplies. No function is Dagger-scoped, so every injection calls into
 * Koin again, and the Koin definition decides whether the same instance comes back. A type with no
 * Koin definition fails only when something that needs it is constructed.
 */
package com.m360.android.di

import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor
import com.m360.android.catalog.data.api.CatalogApi
import com.m360.mobile.challenge.core.boundary.ChallengeRepository
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor
import com.m360.mobile.mytrainings.core.interactor.helper.GetMyPaths
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.data.api.OfflineApi
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.player.course.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.player.course.ui.CourseUiModelMapper
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.reactions.ui.CustomReactionImageFactory
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.interactor.GetSharedModeStatusInteractor
import com.m360.mobile.sharedmode.core.interactor.SyncSharedModeContentInteractor
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import io.ktor.client.HttpClient
import com.m360.mobile.attempt.core.interactor.GetCourseProgress
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.path.core.interactor.GetPathProgress
import com.m360.mobile.program.core.boundary.ProgramRepository
import dagger.Module
import dagger.Provides
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Hands objects defined in Koin to the Dagger graph. Each call asks the started Koin container,
 * so Koin must be started (KoinInitializer.init) before anything injected by Dagger is built.
 */
@Module
object KoinToDaggerModule : KoinComponent {

    /**
     * Koin matches by the requested class, which here is the declared return type; the function
     * name plays no part. A Koin definition registered only under an implementation type, with no
     * binding to this interface, would not be found.
     */
    @Provides
    fun accountApi(): AccountApi = get()

    @Provides
    fun accountRepository(): AccountRepository = get()

    @Provides
    fun agreeToLegalUrlsInteractor(): AgreeToLegalUrlsInteractor = get()

    @Provides
    fun analyticsManager(): AnalyticsManager = get()

    /**
     * Runs on the injecting thread every time, so if Koin defines this type as a factory, each
     * injection builds a new one.
     */
    @Provides
    fun apiRequestDelegate(): ApiRequestDelegate = get()

    @Provides
    fun attachmentImageFactory(): AttachmentImageFactory = get()

    @Provides
    fun blockedIdsInteractor(): BlockedIdsInteractor = get()

    @Provides
    fun blockedIdsRepository(): BlockedIdsRepository = get()

    @Provides
    fun catalogApi(): CatalogApi = get()

    @Provides
    fun challengeRepository(): ChallengeRepository = get()

    @Provides
    fun checkHasCatalogInteractor(): CheckHasCatalogInteractor = get()

    /**
     * Function order in this object has no effect; Dagger and Koin resolve each type
     * independently.
     */
    @Provides
    fun configRepository(): ConfigRepository = get()

    @Provides
    fun correctionRepository(): CorrectionRepository = get()

    @Provides
    fun courseContextRepository(): CourseContextRepository = get()

    @Provides
    fun courseElementRepository(): CourseElementRepository = get()

    /**
     * Dagger neither wraps nor decorates what Koin returns; the injected object is exactly Koin's
     * result.
     */
    @Provides
    fun courseImageFactory(): CourseImageFactory = get()

    @Provides
    fun courseRepository(): CourseRepository = get()

    @Provides
    fun courseUiModelMapper(): CourseUiModelMapper = get()

    @Provides
    fun deleteReactionInteractor(): DeleteReactionInteractor = get()

    @Provides
    fun externalContentLabelMapper(): ExternalContentLabelMapper = get()

    /**
     * This interactor and the AccountRepository above both resolve through Koin, so Dagger-side
     * and Koin-side code read account data from the same definitions.
     */
    @Provides
    fun getAccountUserInteractor(): GetAccountUserInteractor = get()

    @Provides
    fun getCourseProgress(): GetCourseProgress = get()

    @Provides
    fun getProgramProgress(): GetProgramProgress = get()

    @Provides
    fun getPathProgress(): GetPathProgress = get()

    @Provides
    fun getCustomReactionsImageFactory(): CustomReactionImageFactory = get()

    @Provides
    fun getLegalUrlsInteractor(): GetLegalUrlsInteractor = get()

    @Provides
    fun getMyPaths(): GetMyPaths = get()

    @Provides
    fun getReactionInteractor(): LikeInteractor = get()

    @Provides
    fun getReactionsInteractor(): GetReactionsInteractor = get()

    @Provides
    fun getSharedModeStatusInteractor(): GetSharedModeStatusInteractor = get()

    @Provides
    fun groupImageFactory(): GroupImageFactory = get()

    @Provides
    fun groupMessageRepository(): GroupMessageRepository = get()

    @Provides
    fun groupRepository(): GroupRepository = get()

    /**
     * The Ktor client is taken from Koin, not created here, so Dagger-side code uses whatever
     * client configuration Koin defines.
     */
    @Provides
    fun httpClient(): HttpClient = get()

    @Provides
    fun likeInteractor(): LikeInteractor = get()

    @Provides
    fun loadDetailedPathInteractor(): LoadDetailedPathInteractor = get()

    @Provides
    fun loadPdfFileInteractor(): LoadPdfFileInteractor = get()

    /**
     * Dagger binds by return type, so the function name differing from LocaleRepository has no
     * effect.
     */
    @Provides
    fun localRepository(): LocaleRepository = get()

    @Provides
    fun logoutInteractor(): LogoutInteractor = get()

    @Provides
    fun mediaContentRepository(): MediaContentRepository = get()

    @Provides
    fun networkChecker(): NetworkChecker = get()

    @Provides
    fun offlineApi(): OfflineApi = get()

    /**
     * Binds OfflineContentRepository only; this function does not satisfy a request for any other
     * offline repository type.
     */
    @Provides
    fun offlineRepository(): OfflineContentRepository = get()

    @Provides
    fun onlineLoginInteractor(): OnlineLoginInteractor = get()

    @Provides
    fun pathImageFactory(): PathImageFactory = get()

    @Provides
    fun pathRepository(): PathRepository = get()

    /**
     * To change what Dagger-injected code receives for this type, change the Koin definition; this
     * function only forwards it.
     */
    @Provides
    fun playerAnalytics(): PlayerAnalytics = get()

    @Provides
    fun playerSocialVisibilityHelper(): PlayerSocialVisibilityHelper = get()

    @Provides
    fun postReactionInteractor(): PostReactionInteractor = get()

    @Provides
    fun programImageFactory(): ProgramImageFactory = get()

    @Provides
    fun programRepository(): ProgramRepository = get()

    /**
     * The provide prefix on these four is naming only; like the rest, they bind by return type.
     */
    @Provides
    fun provideAttemptRepository(): AttemptRepository = get()

    @Provides
    fun provideHeartbeatApi(): HeartbeatApi = get()

    @Provides
    fun provideLoadMediaInteractor(): LoadMediaInteractor = get()

    @Provides
    fun provideMediaRepository(): MediaRepository = get()

    @Provides
    fun questionChecker(): QuestionChecker = get()

    @Provides
    fun randomErrorPicker(): RandomErrorPicker = get()

    @Provides
    fun sessionWorkspaceDao(): SessionWorkspaceDao = get()

    @Provides
    fun sessionWorkspaceRepository(): SessionWorkspaceRepository = get()

    @Provides
    fun sharedModeRepository(): SharedModeRepository = get()

    /**
     * A nested Scheduler class is its own Koin key. Koin needs a definition for the Scheduler type
     * itself, and the enclosing job service plays no part in resolving it.
     */
    @Provides
    fun syncOfflineAttemptsJobServiceScheduler(): SyncOfflineAttemptsJobService.Scheduler = get()

    @Provides
    fun syncSharedModeContentInteractor(): SyncSharedModeContentInteractor = get()

    @Provides
    fun syncSharedModeContentJobServiceScheduler(): SyncSharedModeContentJobService.Scheduler = get()

    @Provides
    fun cleanStorageJobServiceScheduler(): CleanStorageJobService.Scheduler = get()

    @Provides
    fun timeToTextMapper(): TimeToTextMapper = get()

    @Provides
    fun unlikeInteractor(): UnlikeInteractor = get()

    @Provides
    fun updateLanguageInteractor(): UpdateLanguageInteractor = get()

    @Provides
    fun urlConfig(): UrlConfig = get()

    @Provides
    fun userImageFactory(): UserImageFactory = get()

    /**
     * As with every function here, get throws a Koin exception if Koin was never started or has no
     * definition. That exception propagates out of the Dagger component call that triggered
     * construction.
     */
    @Provides
    fun userRepository(): UserRepository = get()
}
