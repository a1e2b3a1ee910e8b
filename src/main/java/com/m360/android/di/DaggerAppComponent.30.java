package com.m360.android.di;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter;
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.main.view.CatalogFragment_MembersInjector;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.group.core.interactor.LoadHomeGroupInteractor;
import com.m360.android.core.path.core.interactor.GetPathProgress;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.presenter.HomePresenter;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.home.view.HomeActivity_MembersInjector;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.android.path.ui.description.view.PathDescriptionActivity;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.navigation.FragmentSearchNavigator;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule_ProvideFragmentManagerFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity;
import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {
  /**
   * Activity-level component for HomeActivity. It owns the factories for MainFeedFragment and
   * CatalogFragment, which appear in no other injector map shown.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference captured by the anonymous providers in initialize(). Each child fragment
     * factory receives this activity component and can reach its private bindings.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentManagerActivityModule fragmentManagerActivityModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, HomeActivity homeActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = homeActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.fragmentManagerActivityModule = fragmentManagerActivityModuleParam;
      // Runs last, after every final field is assigned. The fragment factory providers must exist
      // before the injector map in mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() reads them.
      // If that map is built first, it holds null providers.
      initialize(fragmentManagerActivityModuleParam, lifecycleBoundScopeModuleParam, homeActivityParam);

    }

    // Injector factories for every Android type, including this activity's own fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds 39 entries: the 37 app-wide factories plus this activity's two fragment factories.
      // ImmutableMap.Builder throws on build() if a class is put twice, so a fragment bound both
      // app-wide and here fails at injection time. Each call builds a fresh map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(MainFeedFragment.class, (Provider) mainFeedFragmentSubcomponentFactoryProvider).put(CatalogFragment.class, (Provider) catalogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name, is empty, so lookup relies only on the class-keyed
      // map. A type absent from it cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private GetProgramProgress getProgramProgress() {
      // No scoping. Every call constructs a new instance, and one new instance is built per
      // GetMySessions and per UpgradeTrainingProgress.
      return new GetProgramProgress((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetMySessions getMySessions() {
      // The argument order must match the GetMySessions constructor. Three of the repositories are
      // shared: account with LoadHomeGroupInteractor, program with GetProgramProgress, and user
      // with nothing else here.
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), getProgramProgress());
    }

    private GetMyTrainings getMyTrainings() {
      // Combines the sessions list with the paths lookup. A new GetMySessions chain is created per
      // call.
      return new GetMyTrainings(getMySessions(), KoinToDaggerModule_GetMyPathsFactory.getMyPaths());
    }

    private GetActionableTrainingsNumberInteractor getActionableTrainingsNumberInteractor() {
      // Builds the whole trainings chain on each call. Injecting the activity twice creates two
      // independent interactor graphs.
      return new GetActionableTrainingsNumberInteractor(getMyTrainings());
    }

    private GetUserNotificationsInteractor getUserNotificationsInteractor() {
      // Resolved straight from the Koin container rather than through a KoinToDaggerModule factory
      // like the other interactors here.
      return HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory.provideGetPendingValidationCountInteractor(appComponentImpl.koin());
    }

    private LoadHomeGroupInteractor loadHomeGroupInteractor() {
      return new LoadHomeGroupInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    private FragmentManager fragmentManager() {
      // Built from the activity instance, so every navigator using it acts on the activity's
      // fragments.
      return FragmentManagerActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(fragmentManagerActivityModule, arg0);
    }

    private void initialize(
        final FragmentManagerActivityModule fragmentManagerActivityModuleParam,
        final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final HomeActivity homeActivityParam) {
      // Each get() returns a new factory, with no caching. The factories hold no state beyond the
      // two component references, so repeated calls are equivalent.
      mainFeedFragmentSubcomponentFactoryProvider = new Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory get() {
          return new MainFeedFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
      catalogFragmentSubcomponentFactoryProvider = new Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory get() {
          return new CatalogFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
    }

    private CoroutineScope coroutineScope() {
      // The scope is derived from the activity held in arg0. Fragment presenters that call this
      // method share the activity's lifetime, not their own.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private HomePresenter homePresenter() {
      // The activity itself is passed as the presenter's first argument, alongside a scope tied to
      // that same activity.
      return new HomePresenter(arg0, coroutineScope(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository(), KoinToDaggerModule_CheckHasCatalogInteractorFactory.checkHasCatalogInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory.agreeToLegalUrlsInteractor(), getActionableTrainingsNumberInteractor(), getUserNotificationsInteractor(), loadHomeGroupInteractor(), KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private FragmentSearchNavigator fragmentSearchNavigator() {
      // Wraps the activity-level FragmentManager. CatalogFragment receives this through the parent
      // component.
      return new FragmentSearchNavigator(fragmentManager());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The Android injector goes in first so the activity can inject its fragments once it starts
      // attaching them. The presenter and analytics are newly built on every inject() call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  /**
   * Child component for MainFeedFragment. It keeps a reference to the HomeActivity component so it
   * can reach activity-level bindings.
   */
  private static final class MainFeedFragmentSubcomponentImpl implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent {
    private final MainFeedFragmentSubcomponentImpl mainFeedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final MainFeedFragment arg0;

    private MainFeedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MainFeedFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instance;
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      // The flow controller is bound to this fragment instance, not to the activity.
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    @Override
    public void inject(MainFeedFragment fragment) {
      injectMainFeedFragment(fragment);
    }
  }

  /**
   * Child component for CatalogFragment. Its presenter mixes app-level repositories with
   * activity-level scope and navigation.
   */
  private static final class CatalogFragmentSubcomponentImpl implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent {
    private final CatalogFragmentSubcomponentImpl catalogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CatalogFragment arg0;

    private CatalogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CatalogFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instance;
    }

    private GetCourseProgress getCourseProgress() {
      return new GetCourseProgress(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetPathProgress getPathProgress() {
      return new GetPathProgress(KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // Program progress comes from the parent component, so the catalog builds it the same way as
      // the home screen's session count. Each call still constructs a new GetProgramProgress.
      return new UpgradeTrainingProgress(getCourseProgress(), homeActivitySubcomponentImpl.getProgramProgress(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), getPathProgress());
    }

    private LoadCatalogInteractor loadCatalogInteractor() {
      // The catalog repository is the single app-level binding. Progress upgrading is rebuilt for
      // each presenter.
      return new LoadCatalogInteractor((CatalogRepository) appComponentImpl.bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private CatalogUiModelMapper catalogUiModelMapper() {
      // The training mapper and the error mapper are composed here. Resources and user images come
      // from app-level sources.
      return new CatalogUiModelMapper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper());
    }

    private CatalogPresenter catalogPresenter() {
      // The coroutine scope and the search navigator come from the parent activity component.
      // Presenter work runs in the activity's lifecycle-bound scope, and navigation uses the
      // activity's FragmentManager, not the fragment's.
      return new CatalogPresenter(arg0, homeActivitySubcomponentImpl.coroutineScope(), loadCatalogInteractor(), catalogUiModelMapper(), homeActivitySubcomponentImpl.fragmentSearchNavigator());
    }

    private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
      // The fragment gets the activity's dispatching injector rather than one of its own. Anything
      // nested inside CatalogFragment therefore resolves through the same 39-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CatalogFragment_MembersInjector.injectPresenter(instance, catalogPresenter());
      // Constructed directly with no dependencies, so each injection gets its own FlowController.
      CatalogFragment_MembersInjector.injectFlowController(instance, new FlowController());
      CatalogFragment_MembersInjector.injectLocaleRepository(instance, KoinToDaggerModule_LocalRepositoryFactory.localRepository());
      return instance;
    }

    @Override
    public void inject(CatalogFragment catalogFragment) {
      injectCatalogFragment(catalogFragment);
    }
  }
}
