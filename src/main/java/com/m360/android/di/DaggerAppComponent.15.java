package com.m360.android.di;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.section.di.CatalogSectionModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.core.path.core.interactor.GetPathProgress;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.course.view.CourseFragment_MembersInjector;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_ClassroomModuleFragment;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.android.offline.ui.path.PathDownloadPresenter;
import com.m360.android.path.ui.description.view.PathDescriptionActivity;
import com.m360.android.path.ui.description.view.PathDescriptionActivity_MembersInjector;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.presenter.TrainingUiModelMapper;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.android.validations.detail.CorrectionDetailActivity_MembersInjector;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Raw Provider casts in the injector map need the unchecked and rawtypes suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // Injects one PathDescriptionActivity. The activity parameter is not kept, because none of its
  // members need it.
  private static final class PathDescriptionActivitySubcomponentImpl implements ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent {
    private final PathDescriptionActivitySubcomponentImpl pathDescriptionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PathDescriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PathDescriptionActivity pathDescriptionActivityParam) {
      // Only the app component is kept. Every dependency is either built here or taken from it.
      this.appComponentImpl = appComponentImpl;
    }

    private PathDownloadPresenter pathDownloadPresenter() {
      // Each call builds a new presenter, so each injected activity gets its own instance.
      return new PathDownloadPresenter(appComponentImpl.androidDownloadCenterProvider.get(), appComponentImpl.pathDownloader(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(PathDescriptionActivity pathDescriptionActivity) {
      injectPathDescriptionActivity(pathDescriptionActivity);
    }

    private PathDescriptionActivity injectPathDescriptionActivity(
        PathDescriptionActivity instance) {
      // Sets the activity's AndroidInjector from the app-wide map before its own members are
      // injected. Fragments hosted by this activity resolve through that map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PathDescriptionActivity_MembersInjector.injectDownloadPresenter(instance, pathDownloadPresenter());
      return instance;
    }
  }

  // Injects one CorrectionDetailActivity with the app-wide injector, the rich-text click listener
  // and its own rich-text mapper.
  private static final class CorrectionDetailActivitySubcomponentImpl implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent {
    private final CorrectionDetailActivitySubcomponentImpl correctionDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CorrectionDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CorrectionDetailActivity correctionDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new mapper on every call. The same construction is repeated in
     * CourseFragmentSubcomponentImpl, so the two never share an instance.
     */
    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    @Override
    public void inject(CorrectionDetailActivity correctionDetailActivity) {
      injectCorrectionDetailActivity(correctionDetailActivity);
    }

    private CorrectionDetailActivity injectCorrectionDetailActivity(
        CorrectionDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CorrectionDetailActivity_MembersInjector.injectRichTextViewClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CorrectionDetailActivity_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      return instance;
    }
  }

  // NewsFeedForumActivity gets only the app-wide AndroidInjector and no other members.
  private static final class NewsFeedForumActivitySubcomponentImpl implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent {
    private final NewsFeedForumActivitySubcomponentImpl newsFeedForumActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NewsFeedForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NewsFeedForumActivity newsFeedForumActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NewsFeedForumActivity newsFeedForumActivity) {
      injectNewsFeedForumActivity(newsFeedForumActivity);
    }

    private NewsFeedForumActivity injectNewsFeedForumActivity(NewsFeedForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // PlayerForumActivity gets only the app-wide AndroidInjector and no other members.
  private static final class PlayerForumActivitySubcomponentImpl implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent {
    private final PlayerForumActivitySubcomponentImpl playerForumActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PlayerForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerForumActivity playerForumActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PlayerForumActivity playerForumActivity) {
      injectPlayerForumActivity(playerForumActivity);
    }

    private PlayerForumActivity injectPlayerForumActivity(PlayerForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Injects one CourseFragment. The fragment is kept as arg0 because both the coroutine scope and
  // the presenter need it.
  private static final class CourseFragmentSubcomponentImpl implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent {
    private final CourseFragmentSubcomponentImpl courseFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CourseFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CourseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CourseFragment courseFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = courseFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Derives the scope from the lifecycle module and this fragment, and builds a new one on every
     * call. The presenter receives the one made when it is created.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CourseDownloadInteractor courseDownloadInteractor() {
      return new CourseDownloadInteractor(appComponentImpl.androidDownloadCenterProvider.get(), KoinToDaggerModule_CourseContextRepositoryFactory.courseContextRepository());
    }

    private DeleteOfflineCourseInteractor deleteOfflineCourseInteractor() {
      return new DeleteOfflineCourseInteractor(appComponentImpl.deleteOfflineCourse());
    }

    private CourseFragmentPresenter courseFragmentPresenter() {
      // The fragment itself is passed in first, so the presenter holds a reference to this
      // fragment instance.
      return new CourseFragmentPresenter(arg0, coroutineScope(), courseDownloadInteractor(), deleteOfflineCourseInteractor(), appComponentImpl.androidDownloadCenterProvider.get(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository());
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }

    private CourseFragment injectCourseFragment(CourseFragment instance) {
      // Fragments take the app-wide dispatching injector here, not one from a parent activity
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseFragment_MembersInjector.injectPresenter(instance, courseFragmentPresenter());
      CourseFragment_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      CourseFragment_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CourseFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      return instance;
    }
  }

  // Injects one CatalogSectionActivity. The activity is kept because the coroutine scope and the
  // presenter are built from it.
  private static final class CatalogSectionActivitySubcomponentImpl implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CatalogSectionActivity arg0;

    private CatalogSectionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CatalogSectionActivity catalogSectionActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = catalogSectionActivityParam;
    }

    private CoroutineScope coroutineScope() {
      // The scope is built from this activity instance, so it is specific to the injected
      // activity.
      return CatalogSectionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseProgress getCourseProgress() {
      // This GetCourseProgress is used only through upgradeTrainingProgress. It is rebuilt each
      // time, as are the program and path variants.
      return new GetCourseProgress(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress(appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetPathProgress getPathProgress() {
      return new GetPathProgress(KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // The argument order is course, program, account, path, and it must match the
      // UpgradeTrainingProgress constructor.
      return new UpgradeTrainingProgress(getCourseProgress(), getProgramProgress(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), getPathProgress());
    }

    private LoadCatalogSectionInteractor loadCatalogSectionInteractor() {
      // The catalog repository comes from an app-level provider, while the progress upgrader is
      // built fresh for this load interactor.
      return new LoadCatalogSectionInteractor(appComponentImpl.bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    /**
     * Fully qualified because the imported TrainingUiModelMapper from the search package has the
     * same simple name. Using the short name here would pick the wrong class.
     */
    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private CatalogSectionPresenter catalogSectionPresenter() {
      // Passes the activity, its scope, the loader and the catalog mapper. One presenter is made
      // per injected activity.
      return new CatalogSectionPresenter(arg0, coroutineScope(), loadCatalogSectionInteractor(), trainingUiModelMapper());
    }

    @Override
    public void inject(CatalogSectionActivity catalogSectionActivity) {
      injectCatalogSectionActivity(catalogSectionActivity);
    }

    private CatalogSectionActivity injectCatalogSectionActivity(CatalogSectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CatalogSectionActivity_MembersInjector.injectPresenter(instance, catalogSectionPresenter());
      // FlowController is constructed directly, so each activity gets its own instance.
      CatalogSectionActivity_MembersInjector.injectFlowController(instance, new FlowController());
      return instance;
    }
  }

  // Subcomponent for ProgramModulesActivity. It owns the activity and lifecycle modules and adds a
  // ClassroomFragment factory on top of the app-level injector map.
  private static final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
    private final ActivityContextModule activityContextModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivity arg0;

    /**
     * Not final and not assigned in the constructor. It must hold a provider before the injector
     * map is built, because ImmutableMap refuses null values.
     */
    private Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory> classroomFragmentSubcomponentFactoryProvider;

    private ProgramModulesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityContextModule activityContextModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ProgramModulesActivity programModulesActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = programModulesActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.activityContextModule = activityContextModuleParam;
      // Runs after every field is assigned, so anything it builds can already read
      // appComponentImpl, arg0 and both modules.
      initialize(activityContextModuleParam, lifecycleBoundScopeModuleParam, programModulesActivityParam);
    }

    /**
     * Built again on every call, so providers are read at dispatch time and not when the
     * subcomponent is created.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each activity, fragment and job service class to the factory of its own subcomponent,
      // 38 entries in all, which matches builderWithExpectedSize(38). Every entry comes from the
      // app component except ClassroomFragment, which uses this subcomponent's provider, so only
      // injectors dispatched from here can build a ClassroomFragment subcomponent.
      // ImmutableMap.build() throws on a duplicate class key, and put() rejects a null provider,
      // so each provider must be set before this runs. The raw (Provider) casts are needed because
      // Java generics are invariant: a Provider of a specific Factory type is not a
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(ClassroomFragment.class, (Provider) classroomFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only the class-keyed entries above can resolve an injector.
      // Each call builds a new map and a new DispatchingAndroidInjector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Like the fragment variant, the scope comes from the lifecycle module and this activity, and
     * is rebuilt on every call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }
  }
}
