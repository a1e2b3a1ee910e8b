package com.m360.android.di;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.user.core.interactor.LoadUserListInteractor;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FeedFlowControllerImpl_Factory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment_MembersInjector;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity_MembersInjector;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsUiModelMapper;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity_MembersInjector;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity_MembersInjector;
import com.m360.android.navigation.settings.presenter.SettingsPresenter;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.settings.view.SettingsActivity_MembersInjector;
import com.m360.android.navigation.user.list.presenter.UserListPresenter;
import com.m360.android.navigation.user.list.presenter.UserListUiModelMapper;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.user.list.view.UserListActivity_MembersInjector;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity_MembersInjector;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor_Factory;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper_Factory;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter_Factory;
import com.m360.android.sharedmode.core.interactor.SetSharedModeEnabledInteractor;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one subcomponent per screen. Each one builds that screen's objects when its inject method
 * runs.
 */
public final class DaggerAppComponent {
  private static final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
    private Provider<ProgramMainPresenter> programMainPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private ProgramActivity injectProgramActivity(ProgramActivity instance) {
      // The android injector is set before the screen's own fields. The presenter is read from
      // programMainPresenterProvider rather than built inline.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProgramActivity_MembersInjector.injectPresenter(instance, programMainPresenterProvider.get());
      ProgramActivity_MembersInjector.injectMediaPreviewStarter(instance, appComponentImpl.mediaPreviewStarter());
      ProgramActivity_MembersInjector.injectMediaViewerLauncher(instance, appComponentImpl.mediaViewerLauncherImpl());
      ProgramActivity_MembersInjector.injectModuleAdapter(instance, programModulesAdapter());
      ProgramActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      ProgramActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      ProgramActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      ProgramActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  private static final class UserFeedActivitySubcomponentImpl implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent {
    private final UserFeedActivitySubcomponentImpl userFeedActivitySubcomponentImpl = this;

    /**
     * A new thumbnail factory on each call, so each FeedRecyclerAdapter built here gets its own.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    /**
     * A new controller on each call, built around arg0 and the app-level media preview starter.
     */
    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    private UserFeedActivity injectUserFeedActivity(UserFeedActivity instance) {
      // The android injector is set before the screen's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserFeedActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserFeedActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final UserFeedActivity arg0;

    private UserFeedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UserFeedActivity userFeedActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = userFeedActivityParam;
    }

    @Override
    public void inject(UserFeedActivity activity) {
      injectUserFeedActivity(activity);
    }
  }

  private static final class MyGroupsActivitySubcomponentImpl implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent {
    private final MyGroupsActivitySubcomponentImpl myGroupsActivitySubcomponentImpl = this;

    private MyGroupsUiModelMapper myGroupsUiModelMapper() {
      return new MyGroupsUiModelMapper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private LoadMyGroupsInteractor loadMyGroupsInteractor() {
      return new LoadMyGroupsInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    /**
     * The presenter receives arg0 together with a new mapper and interactor, so no two injections
     * share these objects.
     */
    private MyGroupsPresenter myGroupsPresenter() {
      return new MyGroupsPresenter(arg0, myGroupsUiModelMapper(), loadMyGroupsInteractor());
    }

    /**
     * Builds a new FeatureAnalytics on each call from the application and the analytics manager.
     * No instance is kept between injections.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
      // The android injector is set before the screen's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyGroupsActivity_MembersInjector.injectPresenter(instance, myGroupsPresenter());
      MyGroupsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final MyGroupsActivity arg0;

    private MyGroupsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyGroupsActivity myGroupsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = myGroupsActivityParam;
    }

    @Override
    public void inject(MyGroupsActivity activity) {
      injectMyGroupsActivity(activity);
    }
  }

  private static final class UserListActivitySubcomponentImpl implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent {
    private final UserListActivitySubcomponentImpl userListActivitySubcomponentImpl = this;

    /**
     * Each call asks lifecycleBoundScopeModule for a scope built from arg0. Only
     * userListPresenter() calls it, so each injection yields one scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private LoadUserListInteractor loadUserListInteractor() {
      return new LoadUserListInteractor(KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private UserListUiModelMapper userListUiModelMapper() {
      return new UserListUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private UserListPresenter userListPresenter() {
      // The presenter receives arg0 and a scope derived from the same activity.
      return new UserListPresenter(arg0, coroutineScope(), loadUserListInteractor(), userListUiModelMapper());
    }

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      // The android injector is set before the screen's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserListActivity_MembersInjector.injectPresenter(instance, userListPresenter());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final UserListActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The module is kept as a field rather than used once, because coroutineScope() reads it each
     * time it runs.
     */
    private UserListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        UserListActivity userListActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = userListActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }
  }

  private static final class MyTrainingsFragmentSubcomponentImpl implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent {
    private final MyTrainingsFragmentSubcomponentImpl myTrainingsFragmentSubcomponentImpl = this;

    /**
     * Each call asks lifecycleBoundScopeModule for a new scope built from arg0. Only
     * myTrainingsPresenter() calls it, so each injection yields one scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Takes a repository from bindProgramRepositoryProvider and also calls getProgramProgress(),
     * which calls get() again. Whether both share one repository depends on that provider.
     */
    private GetMySessions getMySessions() {
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), getProgramProgress());
    }

    /**
     * Each call builds the whole chain fresh: GetMyTrainings, then GetMySessions, then
     * GetProgramProgress. One injection goes through it exactly once.
     */
    private GetMyTrainings getMyTrainings() {
      return new GetMyTrainings(getMySessions(), KoinToDaggerModule_GetMyPathsFactory.getMyPaths());
    }

    private GetMyTrainingsInteractor getMyTrainingsInteractor() {
      return new GetMyTrainingsInteractor(getMyTrainings());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private MyTrainingsUiModelMapper myTrainingsUiModelMapper() {
      return new MyTrainingsUiModelMapper(trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper(), appComponentImpl.resourcesRepository());
    }

    /**
     * The presenter receives arg0 and a coroutine scope derived from the same fragment, so both
     * are tied to one fragment instance.
     */
    private MyTrainingsPresenter myTrainingsPresenter() {
      return new MyTrainingsPresenter(arg0, coroutineScope(), getMyTrainingsInteractor(), KoinToDaggerModule_CheckHasCatalogInteractorFactory.checkHasCatalogInteractor(), myTrainingsUiModelMapper(), KoinToDaggerModule_NetworkCheckerFactory.networkChecker());
    }

    private MyTrainingsFragment injectMyTrainingsFragment(MyTrainingsFragment instance) {
      // The fragment's android injector is set before its presenter.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyTrainingsFragment_MembersInjector.injectPresenter(instance, myTrainingsPresenter());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final MyTrainingsFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The module is kept as a field because coroutineScope() reads it each time it runs.
     */
    private MyTrainingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MyTrainingsFragment myTrainingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = myTrainingsFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    @Override
    public void inject(MyTrainingsFragment fragment) {
      injectMyTrainingsFragment(fragment);
    }
  }

  private static final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private SetSharedModeEnabledInteractor setSharedModeEnabledInteractor() {
      return new SetSharedModeEnabledInteractor(KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), KoinToDaggerModule_SyncSharedModeContentJobServiceSchedulerFactory.syncSharedModeContentJobServiceScheduler());
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(arg0, KoinToDaggerModule_GetSharedModeStatusInteractorFactory.getSharedModeStatusInteractor(), setSharedModeEnabledInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), KoinToDaggerModule_LogoutInteractorFactory.logoutInteractor(), KoinToDaggerModule_BlockedIdsInteractorFactory.blockedIdsInteractor());
    }

    /**
     * Builds a new FeatureAnalytics on each call. No instance is kept between injections.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The android injector is set before the screen's own fields. The network checker is handed
      // to the activity directly, apart from the presenter.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      SettingsActivity_MembersInjector.injectNetworkChecker(instance, KoinToDaggerModule_NetworkCheckerFactory.networkChecker());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final SettingsActivity arg0;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = settingsActivityParam;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  private static final class UserProfileActivitySubcomponentImpl implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent {
    private Provider<UserProfilePresenter> userProfilePresenterProvider;

    private Provider<UserProfileActivity> arg0Provider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

    private final UserProfileActivitySubcomponentImpl userProfileActivitySubcomponentImpl = this;

    /**
     * A new thumbnail factory on each call, so each FeedRecyclerAdapter built here gets its own.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    private FeedViewListener feedViewListener() {
      // The presenter comes from the memoizing provider, so this listener talks to the same
      // presenter the activity receives. The flow controller, however, is built new for this
      // listener.
      return new FeedViewListener(userProfilePresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
    }

    /**
     * Builds a new FeatureAnalytics on each call. No instance is kept between injections.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * Builds the provider graph once per subcomponent, in dependency order. arg0Provider must
     * exist before the scope, flow-controller and presenter providers that take it. The presenter
     * provider comes last because it consumes every other provider built here.
     */
    private void initialize(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final UserProfileActivity userProfileActivityParam) {
      // Wraps the activity given to the constructor, so every provider below receives that same
      // activity object.
      this.arg0Provider = InstanceFactory.create(userProfileActivityParam);
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, arg0Provider);
      this.loadDetailedUserInteractorProvider = LoadDetailedUserInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_BlockedIdsRepositoryFactory.create());
      this.userHeaderUiModelMapperProvider = UserHeaderUiModelMapper_Factory.create(KoinToDaggerModule_UserImageFactoryFactory.create());
      this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // Wrapped in DoubleCheck so every get() on this subcomponent returns the same presenter.
      // injectUserProfileActivity and feedViewListener() both call get(), so they end up holding
      // one shared instance.
      this.userProfilePresenterProvider = DoubleCheck.provider(UserProfilePresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, loadDetailedUserInteractorProvider, userHeaderUiModelMapperProvider, KoinToDaggerModule_AnalyticsManagerFactory.create(), (Provider) feedFlowControllerImplProvider, KoinToDaggerModule_BlockedIdsInteractorFactory.create()));
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Supertype members, such as the android injector, are set before the screen's own fields.
      // The presenter is taken from the provider, so later get() calls return this same object.
      UserProfileActivity_MembersInjector.injectPresenter(instance, userProfilePresenterProvider.get());
      UserProfileActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserProfileActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      // feedFlowControllerImpl() builds a new object on each call. The flow controller injected
      // here is therefore a different instance from the one inside the FeedViewListener injected
      // on the previous line.
      UserProfileActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      UserProfileActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final UserProfileActivity arg0;

    private UserProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        UserProfileActivity userProfileActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = userProfileActivityParam;
      // Runs only after both fields are assigned. initialize reads this.appComponentImpl for
      // mediaPreviewStarterProvider, so calling it before the assignment would dereference a null
      // field.
      initialize(lifecycleBoundScopeModuleParam, userProfileActivityParam);
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }
  }

  /**
   * Holds providers of factories for the main-feed and catalog fragment subcomponents, along with
   * the activity and two modules.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FragmentManagerActivityModule fragmentManagerActivityModule;
  }
}
