package com.m360.android.di;

import android.app.Activity;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumAnalyticsFactory;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.createpost.di.CreatePostModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity_MembersInjector;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvideActivityFactory;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.ForumFragment_MembersInjector;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.sync.core.interactor.UploadAttemptsInteractor;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService_MembersInjector;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.di.MediaModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule_Companion_ProvideGetSheetPdfInteractorFactory;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityStarterActivityModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root of the object graph. Each nested class below serves one Android entry type: it builds that
 * type's dependencies and writes them into the instance passed to inject().
 */
public final class DaggerAppComponent {

  /**
   * Graph for one MediaFragment, nested under the course player activity graph. Activity-level
   * values such as the hosting activity, its params and its interactors are read from the parent
   * rather than rebuilt.
   */
  private static final class CEM_MF3_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final MediaFragment arg0;

    /**
     * Builds a new GetMediaInteractor on every call. The sheet graph gets its interactor through a
     * different module factory from the same two repositories, so a change to one does not reach
     * the other.
     */
    private GetMediaInteractor getMediaInteractor() {
      return MediaModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * The viewer is started from the course player activity, not from the fragment.
     */
    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Built once per injection, so a presenter lives as long as the fragment instance that holds
     * it.
     */
    private MediaPresenter mediaPresenter(
        ) {
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getMediaInteractor(), mediaViewerStarter(), ((PlayerAnalytics) (appComponentImpl.bindAnalyticsProvider.get())));
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    /**
     * Takes the activity and its params from the parent graph, so navigation from the highlights
     * uses the player's own parameters.
     */
    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter(
        ) {
      // The highlights interactor comes from a provider held by the activity graph. Every other
      // argument here is built fresh for this presenter.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, ((GetForumHighlightsInteractor) (coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get())), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter(
        ) {
      // The fragment is passed for two separate parameters and fills both roles. The flag value
      // comes from the course player activity graph.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), ((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    /**
     * Gets the same app-level course player repository provider that the reactions presenter uses.
     */
    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate(((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())));
    }

    @Override
    public void inject(MediaFragment instance) {
      injectMediaFragment(instance);
    }

    /**
     * Each presenter getter runs here, in this order. Every presenter therefore gets its own
     * mapper and navigator instances. Nothing in this class keeps the scope between calls; each
     * presenter gets whatever its own coroutineScope() call returns.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      // The fragment gets the activity graph's injector, not the app one, so anything it injects
      // in turn resolves against the course player graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Graph for one SheetFragment. It has the same shape as the media graph, plus PDF loading and a
   * rich-text click listener.
   */
  private static final class CEM_SF3_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF3_SheetFragmentSubcomponentImpl cEM_SF3_SheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The scope module is supplied by the caller, so the UI scope below depends on how that module
     * is set up for this fragment.
     */
    private CEM_SF3_SheetFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, SheetFragment arg0
        ) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope is derived from the fragment through the lifecycle-bound module. Each call asks
     * the module again.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Needs the app-level rich text parser and the account repository, so descriptions are
     * rendered with the current account's settings.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Builds a second MediaThumbnailFactory, separate from the one sheetUiModelMapper passes
     * directly.
     */
    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The PDF comes through the course element repository rather than the media repositories.
     */
    private GetSheetPdfInteractor getSheetPdfInteractor() {
      return SheetModule_Companion_ProvideGetSheetPdfInteractorFactory.provideGetSheetPdfInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private GetMediaInteractor getMediaInteractor() {
      return SheetModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Built once per injection. It shares the activity's course element interactor with any other
     * course element fragment in the same player.
     */
    private SheetPresenter sheetPresenter(
        ) {
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getSheetPdfInteractor(), getMediaInteractor(), mediaViewerStarter(), ((PlayerAnalytics) (appComponentImpl.bindAnalyticsProvider.get())));
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter(
        ) {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, ((GetForumHighlightsInteractor) (coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get())), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter(
        ) {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), ((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate(((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())));
    }

    @Override
    public void inject(SheetFragment instance) {
      injectSheetFragment(instance);
    }

    /**
     * Same order as the media fragment. The rich-text listener comes from the app graph, so it is
     * not tied to this fragment.
     */
    private SheetFragment injectSheetFragment(SheetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Graph for the offline attempts job service. It holds no reference to the service itself.
   */
  private static final class SyncOfflineAttemptsJobServiceSubcomponentImpl implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent {
    private final SyncOfflineAttemptsJobServiceSubcomponentImpl syncOfflineAttemptsJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service argument is accepted but not kept. Nothing built here depends on it.
     */
    private SyncOfflineAttemptsJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyncOfflineAttemptsJobService service) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built fresh for each injected service, from the offline API, the media repository and the
     * analytics manager.
     */
    private UploadAttemptsInteractor uploadAttemptsInteractor() {
      return new UploadAttemptsInteractor(KoinToDaggerModule_OfflineApiFactory.offlineApi(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(SyncOfflineAttemptsJobService instance) {
      injectSyncOfflineAttemptsJobService(instance);
    }

    private SyncOfflineAttemptsJobService injectSyncOfflineAttemptsJobService(
        SyncOfflineAttemptsJobService instance) {
      SyncOfflineAttemptsJobService_MembersInjector.injectUploadAttemptsInteractor(instance, uploadAttemptsInteractor());
      return instance;
    }
  }

  /**
   * Graph for ForumFragment. This fragment is injected from the app graph, not from an activity
   * graph.
   */
  private static final class ForumFragmentSubcomponentImpl implements ForumModule_ForumFragment.ForumFragmentSubcomponent {
    private final ForumFragmentSubcomponentImpl forumFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ForumFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private ForumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        ForumFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    /**
     * Every AttachmentPicker built here uses a scope taken from the fragment.
     */
    private CoroutineScope coroutineScope() {
      return ForumFragmentModule_ProvidePresenterScopeFactory.providePresenterScope(arg0);
    }

    /**
     * Permission checks run against the fragment's host activity, because PermissionChecker takes
     * an Activity.
     */
    private Activity activity() {
      return ForumFragmentModule_ProvideActivityFactory.provideActivity(arg0);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(activity());
    }

    /**
     * Uses the fragment-based starter, so picker results are delivered to the fragment and not to
     * its activity.
     */
    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    /**
     * Uses the app-wide content resolver to read picked attachments.
     */
    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(ForumFragment instance) {
      injectForumFragment(instance);
    }

    /**
     * A new FlowController is created for every injection and is never shared between fragment
     * instances.
     */
    private ForumFragment injectForumFragment(ForumFragment instance) {
      // The app-level injector is passed on, so anything this fragment injects resolves against
      // the app graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ForumFragment_MembersInjector.injectFlowController(instance, new FlowController());
      ForumFragment_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      return instance;
    }
  }

  /**
   * Graph for CreatePostActivity. It builds the same picker as the forum fragment, but wired to
   * the activity itself.
   */
  private static final class CreatePostActivitySubcomponentImpl implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent {
    private final CreatePostActivitySubcomponentImpl createPostActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CreatePostActivity arg0;

    private final ActivityStarterActivityModule activityStarterActivityModule;

    private CreatePostActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityStarterActivityModule activityStarterActivityModule,
        CreatePostActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.activityStarterActivityModule = activityStarterActivityModule;
    }

    /**
     * The presenter scope is derived from the activity instance.
     */
    private CoroutineScope coroutineScope() {
      return CreatePostModule_ProvidePresenterScopeFactory.providePresenterScope(arg0);
    }

    /**
     * The activity is its own permission host, unlike the forum fragment, which goes through its
     * host activity.
     */
    private PermissionChecker permissionChecker(
        ) {
      return new PermissionChecker(arg0);
    }

    /**
     * Uses the activity-based starter, so picker results come back to this activity.
     */
    private ActivityForResultStarter activityForResultStarter(
        ) {
      return ActivityStarterActivityModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterActivityModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(CreatePostActivity instance) {
      injectCreatePostActivity(instance);
    }

    /**
     * Only the Android injector and the picker are set; the picker is built again on each
     * injection.
     */
    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CreatePostActivity_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      return instance;
    }
  }

  /**
   * Graph for CatalogSectionActivity.
   */
  private static final class CatalogSectionActivitySubcomponentImpl implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent {
    private final CatalogSectionActivitySubcomponentImpl catalogSectionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CatalogSectionActivity arg0;
  }
}
