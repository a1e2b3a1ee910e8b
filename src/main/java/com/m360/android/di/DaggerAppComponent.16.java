package com.m360.android.di;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.landing.view.LandingActivity_MembersInjector;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_ClassroomModuleFragment;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_Companion_ProvideNavigatorFactory;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity_MembersInjector;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.android.path.ui.description.view.PathDescriptionActivity;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BongoQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.android.util.FromDateToDateTextMapper;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.android.validations.responseretry.presenter.ResponseRetryPresenter;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity;
import com.m360.mobile.classroom.navigation.ClassroomNavigator;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {
  /**
   * Injection graph for a single ProgramModulesActivity instance. arg0 is that activity, and every
   * binding built here is tied to its lifetime.
   */
  private static final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl = this;

    /**
     * This field is not final because it is assigned in initialize, after the object is
     * constructed. It must be set before any ClassroomFragment is injected.
     */
    private Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory> classroomFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivity arg0;

    private final ActivityContextModule activityContextModule;

    private FromDateToDateTextMapper fromDateToDateTextMapper() {
      // A new mapper is built on each call. Nothing here caches it between presenter builds.
      return new FromDateToDateTextMapper(appComponentImpl.resourcesRepository());
    }

    private ProgramModulesUiModelMapper programModulesUiModelMapper() {
      // Image and course mappers come from static factory methods. The date text mapper and
      // resources repository belong to this subcomponent's own construction.
      return new ProgramModulesUiModelMapper(KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_CourseUiModelMapperFactory.courseUiModelMapper(), fromDateToDateTextMapper(), appComponentImpl.resourcesRepository());
    }

    private LoadSessionStatus loadSessionStatus() {
      return new LoadSessionStatus(appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private LoadRegistrationState loadRegistrationState() {
      // All three repositories come from static factory methods, so this method needs no state
      // from the activity.
      return new LoadRegistrationState(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository());
    }

    private LoadDetailedSessionInteractor loadDetailedSessionInteractor() {
      // loadSessionStatus() and loadRegistrationState() are built fresh here. The program
      // repository is fetched through the app-level provider for this call, and again inside
      // loadSessionStatus().
      return new LoadDetailedSessionInteractor(appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), loadSessionStatus(), loadRegistrationState(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    private Context namedContext() {
      // The context comes from the module for this activity instance, so the navigator built from
      // it is tied to arg0 and not to any app-wide context.
      return ActivityContextModule_ProvideContextFactory.provideContext(activityContextModule, arg0);
    }

    private ClassroomNavigator classroomNavigator() {
      // A new navigator is built on each call. It exists only inside the presenter that receives
      // it.
      return ProgramModulesModule_Companion_ProvideNavigatorFactory.provideNavigator(namedContext());
    }

    private ProgramModulesPresenter programModulesPresenter() {
      // The activity itself, arg0, is the presenter's first argument, and coroutineScope()
      // supplies the scope it runs in. The argument order must match the presenter constructor
      // exactly.
      return new ProgramModulesPresenter(arg0, coroutineScope(), programModulesUiModelMapper(), loadDetailedSessionInteractor(), classroomNavigator(), KoinToDaggerModule_PlayerAnalyticsFactory.playerAnalytics(), KoinToDaggerModule_UpdateLanguageInteractorFactory.updateLanguageInteractor());
    }

    private void initialize(final ActivityContextModule activityContextModuleParam,
        final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final ProgramModulesActivity activity) {
      // Each get() creates a new ClassroomFragmentSubcomponentFactory, so callers must not assume
      // two calls return the same factory. Wrapping it in a Provider delays creation until a
      // ClassroomFragment actually asks for injection.
      this.classroomFragmentSubcomponentFactoryProvider = new Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory>() {
        @Override
        public ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory get() {
          // Both parents are passed so the fragment subcomponent can reach app-wide bindings
          // through appComponentImpl and activity-level ones through this subcomponent.
          return new ClassroomFragmentSubcomponentFactory(appComponentImpl, programModulesActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ProgramModulesActivity activity) {
      // The injected activity returned by the helper is discarded; the fields are set in place.
      injectProgramModulesActivity(activity);
    }

    private ProgramModulesActivity injectProgramModulesActivity(ProgramModulesActivity activity) {
      // The Android injector is set before the presenter. Both fields are filled before inject
      // returns, so the activity can use either once injection is done.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      // programModulesPresenter() builds a whole new graph on every call, including the mappers,
      // interactors and navigator, so each inject produces a fresh presenter with no shared state.
      ProgramModulesActivity_MembersInjector.injectPresenter(activity, programModulesPresenter());
      return activity;
    }
  }

  /**
   * Injection graph for one ClassroomFragment, created through the factory that
   * ProgramModulesActivitySubcomponentImpl exposes. It keeps references to both parent graphs.
   */
  private static final class ClassroomFragmentSubcomponentImpl implements ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent {
    private final ClassroomFragmentSubcomponentImpl classroomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl;

    private ClassroomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl,
        ClassroomFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.programModulesActivitySubcomponentImpl = programModulesActivitySubcomponentImpl;
    }

    @Override
    public void inject(ClassroomFragment fragment) {
    }
  }

  /**
   * Injection graph for one LandingActivity. It holds only the app component and creates no
   * providers of its own.
   */
  private static final class LandingActivitySubcomponentImpl implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent {
    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LandingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LandingActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    private LandingActivity injectLandingActivity(LandingActivity activity) {
      // The landing screen uses the app-wide dispatching injector, so it can only inject types
      // registered at app level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The login interactor comes from a static factory method, so each injection obtains it
      // without going through this subcomponent.
      LandingActivity_MembersInjector.injectLoginInteractor(activity, KoinToDaggerModule_OnlineLoginInteractorFactory.onlineLoginInteractor());
      return activity;
    }
  }

  /**
   * Injection graph for one ResponseRetryActivity. It also owns the injector factories for the
   * course element fragments and dialogs hosted inside that activity.
   */
  private static final class ResponseRetryActivitySubcomponentImpl implements ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent {
    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl = this;

    /**
     * The activity is wrapped in a Provider so that providers which depend on it, such as the
     * presenter and coroutine scope providers, can request it on demand.
     */
    private Provider<ResponseRetryActivity> arg0Provider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<ResponseRetryPresenter> provideResponseRetryPresenterProvider;

    /**
     * These fragment factory providers are local to this subcomponent. They appear in the injector
     * map next to the app-wide ones, so fragments inside this activity get a graph that can see
     * its bindings.
     */
    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory> bongoQuestionFragmentSubcomponentFactoryProvider;

    private Provider<GetCourseElementInteractor> provideGetCourseElementInteractorProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Both the raw activity and its provider are kept: arg0 for direct use, and arg0Provider for
     * bindings that ask through a Provider.
     */
    private final ResponseRetryActivity arg0;

    private ResponseRetryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      // This runs last in the constructor, after both final fields are set, so every provider
      // field is ready before any injection or injector map lookup can read it.
      initialize(arg0Param);
    }

    // Injector factories for the app-wide types plus the course element screens of this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Both parts of this map come together here: 37 injector factories shared across the app,
      // followed by the 14 course element screens that only this activity's subcomponent provides,
      // 51 entries in total, which matches the expected size passed to the builder. ImmutableMap
      // rejects null values, so every provider field read here must already be assigned, which the
      // constructor's call to initialize guarantees. build() also throws on a duplicate class key,
      // so any screen may appear only once. The raw (Map) cast changes the static type only; the
      // entries stay exactly as inserted.
      return (Map) ImmutableMap.builderWithExpectedSize(51).put(HomeActivity.class, appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SheetFragment.class, sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, openQuestionFragmentSubcomponentFactoryProvider).put(BongoQuestionFragment.class, bongoQuestionFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, questionDescriptionDialogSubcomponentFactoryProvider).build();
    }

  }
}
