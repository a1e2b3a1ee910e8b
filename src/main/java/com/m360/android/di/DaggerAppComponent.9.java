package com.m360.android.di;
import androidx.lifecycle.Lifecycle;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.player.analytics.PlayerProgressAnalytics;
import com.m360.android.player.analytics.PlayerVideoPitchAnalytics;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptUpdater;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCourseIdFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvideHeartbeaterFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptCloserFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory;
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater;

import kotlinx.coroutines.CoroutineScope;

/**
 * Object graph for the app. The nested class below wires one course player screen from providers
 * held by the app-level component.
 */
public final class DaggerAppComponent {
  /**
   * Scoped to one CoursePlayerActivity. None of the builder methods below cache their result, so
   * every call builds a fresh graph. Objects meant to be shared across calls must be held by the
   * caller or by the parent component's providers.
   */
  private static final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {

    /**
     * Parent component. Repositories reached through its providers (course player, program,
     * analytics) are resolved with get() on each use, so their sharing follows the parent's
     * provider and not this class.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Passed to every PlayerAttemptModule method, which picks among the online and offline helpers
     * built below.
     */
    private final PlayerAttemptModule playerAttemptModule;

    /**
     * The activity this graph serves. The coroutine scope, lifecycle, course id and highlights
     * params are all derived from it, so they go no further than this instance.
     */
    private final CoursePlayerActivity arg0;

    /**
     * Builds its own heartbeater() here. That is a separate object from the one inside
     * heartbeatTimer(), so nothing is shared between them through this graph.
     */
    private StartCoursePlayerInteractor startCoursePlayerInteractor() {
      return CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory.provideStartCoursePlayerInteractor(playerAttemptStarter(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), heartbeater(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory.provideStopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * One call builds two OfflinePlayerAttemptCloser instances, each with its own
     * AttemptResultCalculator. One comes through playerAttemptCloser() and one through
     * heartbeater() via offlineHeartbeater().
     */
    private LoadCoursePlayerInteractor loadCoursePlayerInteractor() {
      return CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory.provideLoadCoursePlayerInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), playerAttemptUpdater(), playerAttemptCloser(), appComponentImpl.updateAchievementHelper(), heartbeater(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private CoroutineScope namedCoroutineScope() {
      return CoursePlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private Lifecycle lifecycle() {
      return CoursePlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    /**
     * Ties the timer to the activity's scope and lifecycle. heartbeatInteractor() is built fresh
     * here, together with its own heartbeater.
     */
    private HeartbeatTimer heartbeatTimer() {
      return new HeartbeatTimer(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    private PlayerProgressAnalytics playerProgressAnalytics() {
      return new PlayerProgressAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory.provideGetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    private ForumHighlightsNavigator.Params params() {
      return CoursePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    private SendUserAnswerInteractor sendUserAnswerInteractor() {
      return CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_QuestionCheckerFactory.questionChecker(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker(), namedBoolean());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory.provideSaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return CoursePlayerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), namedBoolean());
    }

    private String namedString() {
      return CoursePlayerModule_Companion_ProvideCourseIdFactory.provideCourseId(arg0);
    }

    /**
     * Pairs the analytics manager with the course id taken from the activity, so events from this
     * object carry that one course id.
     */
    private PlayerVideoPitchAnalytics playerVideoPitchAnalytics() {
      return new PlayerVideoPitchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager(), namedString());
    }

    private GetCorrectionInteractor getCorrectionInteractor() {
      return CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory.provideGetCorrectionInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    private LoadCourseEndElementInteractor loadCourseEndElementInteractor() {
      return CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory.provideLoadCourseEndElementInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private OnlineHeartbeater onlineHeartbeater() {
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Built with new on every call, along with a new AttemptResultCalculator. Callers that need
     * the same closer must keep the returned reference.
     */
    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    /**
     * Gets its own offline closer rather than the one built for playerAttemptCloser(). Closing
     * through one leaves the other object untouched.
     */
    private OfflineHeartbeater offlineHeartbeater() {
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    /**
     * Both the online and offline heartbeaters are constructed on every call, whichever one the
     * module method returns. The offline one also brings its own closer.
     */
    private Heartbeater heartbeater() {
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, namedBoolean(), onlineHeartbeater(), offlineHeartbeater());
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory.provideHeartbeatInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Same pattern as heartbeater(). Both closers are always built and passed with namedBoolean()
     * to the module method.
     */
    private PlayerAttemptCloser playerAttemptCloser() {
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, namedBoolean(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private OnlinePlayerAttemptUpdater onlinePlayerAttemptUpdater() {
      return new OnlinePlayerAttemptUpdater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private OfflinePlayerAttemptUpdater offlinePlayerAttemptUpdater() {
      return new OfflinePlayerAttemptUpdater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Same pattern again. Both updaters are built over the same attempt repository factory and
     * handed to the module method with namedBoolean().
     */
    private PlayerAttemptUpdater playerAttemptUpdater() {
      return PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory.providePlayerAttemptUpdater(playerAttemptModule, namedBoolean(), onlinePlayerAttemptUpdater(), offlinePlayerAttemptUpdater());
    }
  }
}
