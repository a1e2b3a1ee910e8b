package com.m360.android.di;
import androidx.lifecycle.Lifecycle;
import com.m360.android.M360Application;
import com.m360.android.M360Application_MembersInjector;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvideHeartbeaterFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptCloserFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptStarterFactory;
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor;
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater;
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor;
import com.m360.android.search.core.interactor.SearchInteractor;
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.ui.filter.di.SearchFiltersModule_ProvidesPresenterScopeFactory;
import com.m360.android.search.ui.filter.presenter.FiltersListUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFilterUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity_MembersInjector;
import com.m360.android.search.ui.main.di.SearchMainModule_ProvidesCoroutineScopeFactory;
import com.m360.android.search.ui.main.presenter.ActivityUiModelMapper;
import com.m360.android.search.ui.main.presenter.GroupUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchMainUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchPresenter;
import com.m360.android.search.ui.main.presenter.TrainingUiModelMapper;
import com.m360.android.search.ui.main.presenter.UserUiModelMapper;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.search.ui.main.view.SearchFragment_MembersInjector;
import com.m360.android.sharedmode.core.interactor.CleanOfflineContentInteractor;
import com.m360.android.sharedmode.di.SharedModeModule_CleanStorageService;
import com.m360.android.sharedmode.di.SharedModeModule_SyncOfflineContentJobService;
import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.CleanStorageJobService_MembersInjector;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService_MembersInjector;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application component and one subcomponent per injected screen or service. Each
 * subcomponent keeps the AppComponentImpl it was created with and uses it for app-wide providers;
 * everything its own private methods build is created fresh on every call.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    @Override
    public void inject(M360Application app) {
      injectM360Application(app);
    }

    /**
     * Fills the application's two injected fields in a fixed order: the Android injector first,
     * then the Koin initializer.
     */
    private M360Application injectM360Application(M360Application instance) {
      M360Application_MembersInjector.injectAndroidInjectorField(instance, dispatchingAndroidInjectorOfObject());
      M360Application_MembersInjector.injectKoinInitializer(instance, koinInitializer());
      return instance;
    }
  }

  /**
   * Built for a single SyncSharedModeContentJobService. The service passed to the constructor is
   * not stored, because nothing here is built from it.
   */
  private static final class SyncSharedModeContentJobServiceSubcomponentImpl implements SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent {
    private final SyncSharedModeContentJobServiceSubcomponentImpl syncSharedModeContentJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SyncSharedModeContentJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, SyncSharedModeContentJobService syncSharedModeContentJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SyncSharedModeContentJobService syncSharedModeContentJobService) {
      injectSyncSharedModeContentJobService(syncSharedModeContentJobService);
    }

    /**
     * Both dependencies are looked up when injection runs. The notification center comes from the
     * parent component, and the interactor comes from a static factory.
     */
    private SyncSharedModeContentJobService injectSyncSharedModeContentJobService(
        SyncSharedModeContentJobService instance) {
      SyncSharedModeContentJobService_MembersInjector.injectSyncSharedModeContent(instance, KoinToDaggerModule_SyncSharedModeContentInteractorFactory.syncSharedModeContentInteractor());
      SyncSharedModeContentJobService_MembersInjector.injectNotificationCenter(instance, appComponentImpl.notificationCenterImpl());
      return instance;
    }
  }

  /**
   * Built for a single CleanStorageJobService. Like the sync service, it needs nothing from the
   * service instance itself.
   */
  private static final class CleanStorageJobServiceSubcomponentImpl implements SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent {
    private final CleanStorageJobServiceSubcomponentImpl cleanStorageJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CleanStorageJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, CleanStorageJobService cleanStorageJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CleanStorageJobService cleanStorageJobService) {
      injectCleanStorageJobService(cleanStorageJobService);
    }

    /**
     * Creates a new interactor on each call. The program repository and download center come from
     * parent-component providers, and the offline-course deletion comes from the parent's own
     * factory method.
     */
    private CleanOfflineContentInteractor cleanOfflineContentInteractor() {
      return new CleanOfflineContentInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), (AndroidDownloadCenter) appComponentImpl.androidDownloadCenterProvider.get(), appComponentImpl.deleteOfflineCourse());
    }

    private CleanStorageJobService injectCleanStorageJobService(CleanStorageJobService instance) {
      CleanStorageJobService_MembersInjector.injectCleanOfflineContentInteractor(instance, cleanOfflineContentInteractor());
      return instance;
    }
  }

  /**
   * Built for a single SearchFiltersActivity. The activity is kept in arg0 because the presenter
   * and its coroutine scope are built from it.
   */
  private static final class SearchFiltersActivitySubcomponentImpl implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent {
    private final SearchFiltersActivitySubcomponentImpl searchFiltersActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchFiltersActivity arg0;

    private SearchFiltersActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchFiltersActivity searchFiltersActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = searchFiltersActivityParam;
    }

    @Override
    public void inject(SearchFiltersActivity searchFiltersActivity) {
      injectSearchFiltersActivity(searchFiltersActivity);
    }

    /**
     * The scope is derived from this activity, so the filters presenter's scope is tied to the
     * activity it was injected into.
     */
    private CoroutineScope coroutineScope() {
      return SearchFiltersModule_ProvidesPresenterScopeFactory.providesPresenterScope(arg0);
    }

    private GetSearchResultsCountInteractor getSearchResultsCountInteractor() {
      return new GetSearchResultsCountInteractor((SearchRepository) appComponentImpl.provideSearchRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor((SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchFilterUiModelMapper searchFilterUiModelMapper() {
      return new SearchFilterUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private FiltersListUiModelMapper filtersListUiModelMapper() {
      return new FiltersListUiModelMapper(appComponentImpl.resourcesRepository(), searchFilterUiModelMapper());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * The activity is passed twice, filling two separate constructor roles. The filter repository
     * is fetched here directly and again inside setSearchFiltersInteractor(), so the presenter
     * holds two references obtained from the same provider.
     */
    private SearchFiltersPresenter searchFiltersPresenter() {
      return new SearchFiltersPresenter(arg0, coroutineScope(), arg0, getSearchResultsCountInteractor(), (SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get(), setSearchFiltersInteractor(), filtersListUiModelMapper(), searchAnalytics());
    }

    /**
     * The Android injector is set before the presenter, so the presenter is created only after the
     * base-class field is in place.
     */
    private SearchFiltersActivity injectSearchFiltersActivity(SearchFiltersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFiltersActivity_MembersInjector.injectPresenter(instance, searchFiltersPresenter());
      return instance;
    }
  }

  /**
   * Built for a single SearchFragment. It also carries a CompanyIdModule, which is used only to
   * derive the company id for group mapping.
   */
  private static final class SearchFragmentSubcomponentImpl implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchFragment arg0;

    private final CompanyIdModule companyIdModule;

    private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CompanyIdModule companyIdModuleParam, SearchFragment searchFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = searchFragmentParam;
      this.companyIdModule = companyIdModuleParam;
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    private CoroutineScope coroutineScope() {
      return SearchMainModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(arg0);
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private TrainingUiModelMapper trainingUiModelMapper() {
      return new TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private UserUiModelMapper userUiModelMapper() {
      return new UserUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    /**
     * Reads the company id again on every call, from the module and the account repository, so
     * each GroupUiModelMapper gets the value current at the time it is built.
     */
    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private GroupUiModelMapperHelper groupUiModelMapperHelper() {
      return new GroupUiModelMapperHelper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    /**
     * Group mapping is the only search mapper that depends on the company id.
     */
    private GroupUiModelMapper groupUiModelMapper() {
      return new GroupUiModelMapper(namedString(), groupUiModelMapperHelper());
    }

    /**
     * A new ActivityUiModelMapper is created inline each time; it takes no dependencies.
     */
    private SearchMainUiModelMapper searchMainUiModelMapper() {
      return new SearchMainUiModelMapper(appComponentImpl.resourcesRepository(), trainingUiModelMapper(), userUiModelMapper(), groupUiModelMapper(), new ActivityUiModelMapper());
    }

    private SearchInteractor searchInteractor() {
      return new SearchInteractor((SearchRepository) appComponentImpl.provideSearchRepositoryProvider.get(), (SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor((SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * Every argument is built fresh. This SearchAnalytics instance belongs to the presenter alone.
     */
    private SearchPresenter searchPresenter() {
      return new SearchPresenter(arg0, coroutineScope(), searchMainUiModelMapper(), searchInteractor(), setSearchFiltersInteractor(), searchAnalytics());
    }

    /**
     * The fragment's analytics field gets a second SearchAnalytics, not the one held by the
     * presenter. Both wrap whatever analytics manager the static factory returns.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      // A new FlowController is created for each injected fragment.
      SearchFragment_MembersInjector.injectFlowController(instance, new FlowController());
      SearchFragment_MembersInjector.injectAnalytics(instance, searchAnalytics());
      return instance;
    }
  }

  /**
   * Built for a single ScormPlayerActivity. Attempt starting, closing and heartbeats are each
   * chosen by PlayerAttemptModule, which receives the offline flag and both an online and an
   * offline variant.
   */
  private static final class ScormPlayerActivitySubcomponentImpl implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent {
    private final ScormPlayerActivitySubcomponentImpl scormPlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ScormPlayerActivity arg0;

    private final PlayerAttemptModule playerAttemptModule;

    private Provider<ScormPlayerActivity> arg0Provider;

    private Provider<DownloadListenerFactory> provideDownloadListenerFactoryProvider;

    private Provider<OnlineScormRepository> provideOnlineScormRepository$lib_releaseProvider;

    private Provider<OfflineScormRepository> offlineScormRepositoryProvider;

    private Provider<Boolean> provideOfflineProvider;

    private Provider<ScormServer> provideScormServerProvider;

    private Provider<ScormRepository> provideScormRepository$lib_releaseProvider;

    private Provider<ScormAttemptRepository> provideScormAttemptRepository$lib_releaseProvider;

    private Provider<ScormAttemptTemplateRepository> provideScormAttemptTemplateRepositoryProvider;

    /**
     * Stores the activity and module before initialize(...) runs, so the factory methods below can
     * read them.
     */
    private ScormPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerAttemptModule playerAttemptModuleParam, ScormPlayerActivity scormPlayerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = scormPlayerActivityParam;
      this.playerAttemptModule = playerAttemptModuleParam;
      // The Provider fields above have no initializer and start out null. The methods below call
      // get() on them, so none of those methods may run before this call.
      initialize(playerAttemptModuleParam, scormPlayerActivityParam);
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory.provideStopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Reads the offline flag each time a closer is built. Both the online and the offline closer
     * are constructed on every call, whichever one the module returns.
     */
    private PlayerAttemptCloser playerAttemptCloser() {
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Each call creates a new AttemptResultCalculator, and builds a new closer with it.
     */
    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    /**
     * Both the lifecycle and the coroutine scope are derived from this activity, so the heartbeat
     * timer follows that activity's lifecycle.
     */
    private Lifecycle lifecycle() {
      return ScormPlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    private CoroutineScope namedCoroutineScope() {
      return ScormPlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory.provideHeartbeatInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    /**
     * Each timer gets its own HeartbeatInteractor, and therefore its own Heartbeater.
     */
    private HeartbeatTimer heartbeatTimer() {
      return new HeartbeatTimer(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    /**
     * Same selection pattern as the closer: the offline flag is read, and both starters are built
     * before the module is called.
     */
    private PlayerAttemptStarter playerAttemptStarter() {
      return PlayerAttemptModule_ProvidePlayerAttemptStarterFactory.providePlayerAttemptStarter(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptStarter(), offlinePlayerAttemptStarter());
    }

    private OnlinePlayerAttemptStarter onlinePlayerAttemptStarter() {
      return new OnlinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflinePlayerAttemptStarter offlinePlayerAttemptStarter() {
      return new OfflinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    /**
     * Same selection pattern. Note that offlineHeartbeater() builds its own
     * OfflinePlayerAttemptCloser, separate from any closer returned by playerAttemptCloser().
     */
    private Heartbeater heartbeater() {
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, provideOfflineProvider.get(), onlineHeartbeater(), offlineHeartbeater());
    }

    private OnlineHeartbeater onlineHeartbeater() {
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * The offline heartbeater holds a closer created only for it. It shares no closer instance
     * with the starter or with the interactors.
     */
    private OfflineHeartbeater offlineHeartbeater() {
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    /**
     * The starter, the closer and the heartbeater passed here are three separate selections, each
     * made with its own read of the offline flag. The scorm repositories come from the
     * subcomponent's providers, and the other repositories come from static factories.
     */
    private LaunchScormInteractor launchScormInteractor() {
      return new LaunchScormInteractor(provideScormRepository$lib_releaseProvider.get(), provideScormAttemptRepository$lib_releaseProvider.get(), provideScormAttemptTemplateRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), playerAttemptStarter(), playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater());
    }

    /**
     * The score extractor is created inline; it takes no dependencies.
     */
    private ScormAttemptUpdater scormAttemptUpdater() {
      return new ScormAttemptUpdater(new ScormScoreExtractor());
    }
  }
}
