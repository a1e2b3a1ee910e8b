package com.m360.android.di;
import android.content.pm.PackageManager;
import com.m360.android.attachments.camera.presenter.CameraPresenter;
import com.m360.android.attachments.camera.presenter.MediaFolderProvider;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.attachments.camera.view.CameraFragment_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumApiFactory;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity_MembersInjector;
import com.m360.android.navigation.deeplink.di.DeepLinkModule;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideCourseNavigatorFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideDeepLinkDomainFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvidePackageManagerFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvidePackagesToExcludeFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideResolverFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideTransformerFactory;
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController;
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl;
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl;
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter;
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter;
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity_MembersInjector;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.player.reactions.summary.presenter.ReactedUsersListMapper;
import com.m360.android.player.reactions.summary.presenter.ReactedUsersListsMapper;
import com.m360.android.player.reactions.summary.presenter.ReactionSummaryPresenter;
import com.m360.android.player.reactions.summary.presenter.ReactionSummaryTitleMapper;
import com.m360.android.player.reactions.summary.presenter.ReactionUiMapper;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment_MembersInjector;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.course.navigation.CourseNavigator;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one nested implementation per injected screen. Except for values taken from app-level
 * providers, each accessor builds a new object on every call, so nothing is shared between two
 * calls.
 */
public final class DaggerAppComponent {
  /**
   * Supplies the members of a SheetFragment. It sits under
   * ChallengePlayerCourseElementFragmentSubcomponentImpl and reaches app-wide bindings through
   * appComponentImpl.
   */
  private static final class CEM_SF_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final SheetFragment sheetFragment;

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The sheet fragment fills two separate constructor parameters. A new presenter is built on
      // every call, and the course player repository is read from the shared app-level provider
      // each time.
      return new ReactionsBarPresenter(sheetFragment, sheetFragment, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // This delegate and ReactionsBarPresenter both get the repository from the same app-level
      // provider. Whether they hold one instance depends on that provider's scope.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment sheetFragment) {
      injectSheetFragment(sheetFragment);
    }

    private SheetFragment injectSheetFragment(SheetFragment instance) {
      // Child injection for this fragment goes through the enclosing challenge-player
      // subcomponent's dispatcher, so its children see that subcomponent's bindings.
      // CameraFragment uses the app-level dispatcher instead.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // All presenters built below capture the sheetFragment field from subcomponent creation, not
      // the instance being injected, so both must be the same fragment.
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Nothing is injected into FullScreenImageViewerActivity. The activity passed at creation is not
   * stored, and inject leaves the instance unchanged.
   */
  private static final class FullScreenImageViewerActivitySubcomponentImpl implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent {
    private final FullScreenImageViewerActivitySubcomponentImpl fullScreenImageViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FullScreenImageViewerActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, FullScreenImageViewerActivity fullScreenImageViewerActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FullScreenImageViewerActivity fullScreenImageViewerActivity) {
    }
  }

  /**
   * Supplies the presenter for a CameraFragment, using a scope obtained from the lifecycle module
   * for that fragment.
   */
  private static final class CameraFragmentSubcomponentImpl implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent {
    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CameraFragment cameraFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CameraFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CameraFragment cameraFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.cameraFragment = cameraFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private MediaFolderProvider mediaFolderProvider() {
      // MediaFolderProvider receives the application rather than the fragment, so it keeps no
      // reference to the fragment.
      return new MediaFolderProvider(appComponentImpl.application);
    }

    private CoroutineScope coroutineScope() {
      // The scope is requested from lifecycleBoundScopeModule for the fragment stored at creation,
      // and it is requested again on each call.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, cameraFragment);
    }

    private CameraPresenter cameraPresenter() {
      // The fragment comes first here, as the view.
      return new CameraPresenter(cameraFragment, mediaFolderProvider(), coroutineScope());
    }

    @Override
    public void inject(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CameraFragment_MembersInjector.injectPresenter(instance, cameraPresenter());
      return instance;
    }
  }

  /**
   * Supplies the presenter and flow controller for a ReactionSummaryDialogFragment.
   */
  private static final class ReactionSummaryDialogFragmentSubcomponentImpl implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent {
    private final ReactionSummaryDialogFragmentSubcomponentImpl reactionSummaryDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReactionSummaryDialogFragment reactionSummaryDialogFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private ReactionSummaryDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ReactionSummaryDialogFragment reactionSummaryDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.reactionSummaryDialogFragment = reactionSummaryDialogFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, reactionSummaryDialogFragment);
    }

    private com.m360.android.player.reactions.summary.presenter.UserUiModelMapper userUiModelMapper() {
      return new com.m360.android.player.reactions.summary.presenter.UserUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactedUsersListMapper reactedUsersListMapper() {
      // A new ReactionUiMapper is created inline on every call. The resources repository is also
      // given to the title mapper, so both mappers read from the same source.
      return new ReactedUsersListMapper(new ReactionUiMapper(), appComponentImpl.resourcesRepository(), userUiModelMapper(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactedUsersListsMapper reactedUsersListsMapper() {
      return new ReactedUsersListsMapper(reactedUsersListMapper());
    }

    private ReactionSummaryTitleMapper reactionSummaryTitleMapper() {
      return new ReactionSummaryTitleMapper(appComponentImpl.resourcesRepository());
    }

    private ReactionSummaryPresenter reactionSummaryPresenter() {
      // The dialog fragment fills the first two parameters. Both mapper chains are rebuilt for
      // each presenter.
      return new ReactionSummaryPresenter(reactionSummaryDialogFragment, reactionSummaryDialogFragment, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), reactedUsersListsMapper(), reactionSummaryTitleMapper());
    }

    @Override
    public void inject(ReactionSummaryDialogFragment reactionSummaryDialogFragment) {
      injectReactionSummaryDialogFragment(reactionSummaryDialogFragment);
    }

    private ReactionSummaryDialogFragment injectReactionSummaryDialogFragment(
        ReactionSummaryDialogFragment instance) {
      // Uses the dialog-fragment member injector, not the fragment one, to match the
      // DaggerDialogFragment base type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ReactionSummaryDialogFragment_MembersInjector.injectPresenter(instance, reactionSummaryPresenter());
      // A new FlowController is created on every injection, so nothing is shared with other
      // screens through it.
      ReactionSummaryDialogFragment_MembersInjector.injectFlowController(instance, new FlowController());
      return instance;
    }
  }

  /**
   * As with the image viewer, the activity passed at creation is not stored and inject sets no
   * members.
   */
  private static final class VideoPlayerActivitySubcomponentImpl implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private final VideoPlayerActivitySubcomponentImpl videoPlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VideoPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoPlayerActivity videoPlayerActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
    }
  }

  /**
   * Supplies the deep-link presenter and analytics. Most of the graph below is rebuilt each time
   * an accessor is called.
   */
  private static final class DeepLinkActivitySubcomponentImpl implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent {
    private final DeepLinkActivitySubcomponentImpl deepLinkActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final DeepLinkActivity deepLinkActivity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private DeepLinkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        DeepLinkActivity deepLinkActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.deepLinkActivity = deepLinkActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, deepLinkActivity);
    }

    private ActivityStarterImpl activityStarterImpl() {
      return new ActivityStarterImpl(deepLinkActivity);
    }

    private PackageManager packageManager() {
      // The PackageManager comes from the application, not the activity, so it does not hold the
      // activity.
      return DeepLinkModule_Companion_ProvidePackageManagerFactory.providePackageManager(appComponentImpl.application);
    }

    private BrowserIntentChooserImpl browserIntentChooserImpl() {
      // The browser chooser is given a fixed set of packages to exclude, taken from
      // providePackagesToExclude().
      return new BrowserIntentChooserImpl(packageManager(), DeepLinkModule_Companion_ProvidePackagesToExcludeFactory.providePackagesToExclude());
    }

    private DeepLinkFlowController deepLinkFlowController() {
      return new DeepLinkFlowController(activityStarterImpl(), browserIntentChooserImpl());
    }

    private CourseNavigator courseNavigator() {
      // The course navigator is derived from this activity.
      return DeepLinkModule_Companion_ProvideCourseNavigatorFactory.provideCourseNavigator(deepLinkActivity);
    }

    private boolean isFromPush() {
      // This is read from the activity each time a resolver is chosen. It decides whether
      // deepLinkResolver() returns the proxy or the bare resolver.
      return DeepLinkModule.Companion.provideIsFromPush(deepLinkActivity);
    }

    private List<String> namedListOfString() {
      // The domain list comes from the application, and a new DeepLinkRejecter is built around it
      // for each resolver graph.
      return DeepLinkModule_Companion_ProvideDeepLinkDomainFactory.provideDeepLinkDomain(appComponentImpl.application);
    }

    private DeepLinkRejecter deepLinkRejecter() {
      return new DeepLinkRejecter(namedListOfString());
    }

    private DeepLinkTransformer deepLinkTransformer() {
      // The transformer receives this activity's coroutine scope together with the shared HTTP
      // client, so its work runs in the activity's scope.
      return DeepLinkModule_Companion_ProvideTransformerFactory.provideTransformer(coroutineScope(), KoinToDaggerModule_HttpClientFactory.httpClient());
    }

    private PostDeepLinkResolver postDeepLinkResolver() {
      return new PostDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), ForumModule_Companion_ProvideForumApiFactory.provideForumApi());
    }

    private AuthenticatedResolver authenticatedResolver() {
      return new AuthenticatedResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private LikeDeepLinkResolver likeDeepLinkResolver() {
      return new LikeDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GetReactionInteractorFactory.getReactionInteractor(), postDeepLinkResolver());
    }

    private CourseDeepLinkResolver courseDeepLinkResolver() {
      return new CourseDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository());
    }

    private ProgramDeepLinkResolver programDeepLinkResolver() {
      return new ProgramDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), appComponentImpl.programApi());
    }

    private PathDeepLinkResolver pathDeepLinkResolver() {
      return new PathDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    private ChallengeDeepLinkResolver challengeDeepLinkResolver() {
      return new ChallengeDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ChallengeRepositoryFactory.challengeRepository());
    }

    private GroupDeepLinkResolver groupDeepLinkResolver() {
      return new GroupDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    private TokenDeepLinkResolver tokenDeepLinkResolver() {
      return new TokenDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_OnlineLoginInteractorFactory.onlineLoginInteractor(), KoinToDaggerModule_LogoutInteractorFactory.logoutInteractor());
    }

    private DeepLinkResolverImpl deepLinkResolverImpl() {
      // Each call builds a fresh resolver graph. Every resolver does its own accountRepository()
      // lookup, and postDeepLinkResolver() is built twice: once here and once inside
      // likeDeepLinkResolver(). AccountCreationDeepLinkResolver and SafeLinkDeepLinkResolver take
      // no dependencies.
      return new DeepLinkResolverImpl(deepLinkRejecter(), deepLinkTransformer(), postDeepLinkResolver(), authenticatedResolver(), new AccountCreationDeepLinkResolver(), likeDeepLinkResolver(), courseDeepLinkResolver(), programDeepLinkResolver(), pathDeepLinkResolver(), challengeDeepLinkResolver(), groupDeepLinkResolver(), tokenDeepLinkResolver(), new SafeLinkDeepLinkResolver());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private AmplitudeDeepLinkResolverProxy amplitudeDeepLinkResolverProxy() {
      return new AmplitudeDeepLinkResolverProxy(deepLinkResolverImpl(), featureAnalytics());
    }

    private DeepLinkResolver deepLinkResolver() {
      // Both candidates are built on every call: a bare DeepLinkResolverImpl and a second,
      // separate DeepLinkResolverImpl wrapped in the analytics proxy. provideResolver picks one of
      // them using isFromPush(), but the one not picked is still fully constructed, with its own
      // resolvers and its own transformer.
      return DeepLinkModule_Companion_ProvideResolverFactory.provideResolver(isFromPush(), deepLinkResolverImpl(), amplitudeDeepLinkResolverProxy());
    }

    private DeepLinkPresenter deepLinkPresenter() {
      return new DeepLinkPresenter(deepLinkActivity, coroutineScope(), deepLinkFlowController(), courseNavigator(), deepLinkResolver(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Use the app-level dispatcher for this activity's children, as the activity is injected
      // directly from the app component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is built at injection time and holds the deepLinkActivity field given when
      // this subcomponent was created, not the instance argument. inject must receive that same
      // activity, or the presenter drives a different screen.
      DeepLinkActivity_MembersInjector.injectDeepLinkPresenter(instance, deepLinkPresenter());
      // This is a new FeatureAnalytics, separate from the one inside the proxy that the
      // presenter's resolver may use. The two share only the application and whatever
      // analyticsManager() returns.
      DeepLinkActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  private static final class PdfViewerActivitySubcomponentImpl implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent {
    private final PdfViewerActivitySubcomponentImpl pdfViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final PdfViewerActivity pdfViewerActivity;

    private PdfViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        PdfViewerActivity pdfViewerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.pdfViewerActivity = pdfViewerActivityParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, pdfViewerActivity);
    }

    private PdfViewerPresenter pdfViewerPresenter() {
      // Unlike the other presenters here, the scope is the first argument and the activity the
      // second. Keep this order if the constructor changes.
      return new PdfViewerPresenter(coroutineScope(), pdfViewerActivity, KoinToDaggerModule_LoadPdfFileInteractorFactory.loadPdfFileInteractor());
    }

    @Override
    public void inject(PdfViewerActivity pdfViewerActivity) {
      injectPdfViewerActivity(pdfViewerActivity);
    }

    private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PdfViewerActivity_MembersInjector.injectPresenter(instance, pdfViewerPresenter());
      return instance;
    }
  }

  private static final class GroupMemberListActivitySubcomponentImpl implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
    private final GroupMemberListActivitySubcomponentImpl groupMemberListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final GroupMemberListActivity groupMemberListActivity;
  }
}
