package com.m360.android.di;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.ValidateVideoInteractor;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BongoQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionPresenter;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment_MembersInjector;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.navigator.SettingsNavigator;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * Builds the dependency graph for one BongoQuestionFragment. It keeps its parents and the
   * fragment instance, and every private method below creates a new object on each call.
   */
  private static final class CEM_BQF4_BongoQuestionFragmentSubcomponentImpl implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final BongoQuestionFragment arg0;

    private final CEM_BQF4_BongoQuestionFragmentSubcomponentImpl cEM_BQF4_BongoQuestionFragmentSubcomponentImpl = this;

    private CEM_BQF4_BongoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, BongoQuestionFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // The UI scope is derived from this fragment, not from the activity.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      // The Koin bridge factories are static calls made on every invocation, so each mapper built
      // here receives whatever those bridges return at that moment.
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private BongoQuestionUiModelMapper bongoQuestionUiModelMapper() {
      return new BongoQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      // The error mapper uses the application object, not the activity.
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private BongoQuestionPresenter bongoQuestionPresenter() {
      // The presenter gets the fragment as its first argument and the activity-level arg0 third.
      // The PlayerAnalytics cast assumes the app-level provider yields that type; any other
      // binding fails with ClassCastException when the fragment is injected.
      return new BongoQuestionPresenter(arg0, coroutineScope(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), bongoQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(BongoQuestionFragment fragment) {
      injectBongoQuestionFragment(fragment);
    }

    private BongoQuestionFragment injectBongoQuestionFragment(BongoQuestionFragment instance) {
      // The presenter is constructed inside inject, so each injection of the fragment gets a new
      // presenter and a new mapper graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BongoQuestionFragment_MembersInjector.injectPresenter(instance, bongoQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the graph for one OpenQuestionFragment. It needs the activity starter module because
   * the attachment picker launches other activities for a result.
   */
  private static final class CEM_BOQF4_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final CEM_BOQF4_OpenQuestionFragmentSubcomponentImpl cEM_BOQF4_OpenQuestionFragmentSubcomponentImpl = this;

    private CEM_BOQF4_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, OpenQuestionFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = arg0Param;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Permissions are checked against the activity-level arg0, not the fragment.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // The result starter is built on this fragment (arg0), so started activities report back
      // through the fragment rather than the activity.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      // coroutineScope() is called a second time here, so the picker and the presenter each get
      // the result of a separate provideUiScope call. Both are derived from the same fragment, and
      // nothing in this class caches the scope.
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // Arguments are positional and must follow each presenter's constructor.
      // OpenQuestionPresenter takes the scope before the fragment, while BongoQuestionPresenter
      // and VideoPitchQuestionPresenter take the fragment first.
      return new OpenQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), elementViewerActivitySubcomponentImpl.saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    /**
     * Both fields are set before inject returns, so the fragment must not touch the presenter
     * before it is injected.
     */
    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the graph for one QuestionDescriptionDialog. Unlike the fragments, it receives no
   * AndroidInjector field here.
   */
  private static final class CEM_QDD4_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final QuestionDescriptionDialog arg0;

    private final CEM_QDD4_QuestionDescriptionDialogSubcomponentImpl cEM_QDD4_QuestionDescriptionDialogSubcomponentImpl = this;

    private CEM_QDD4_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Media previews and the media viewer use the activity-level arg0, while the scope below
      // uses the dialog.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      // mediaThumbnailFactory() runs twice for one mapper, once directly and once inside
      // mediaPreviewUiModelMapper(), so the two hold distinct factory instances.
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private GetMediaInteractor getMediaInteractor() {
      // The media interactor is assembled from two Koin-bridged repositories, both fetched again
      // on every call.
      return QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      injectQuestionDescriptionDialog(dialog);
    }

    /**
     * The rich text listener comes from the app component, so one listener source is shared across
     * dialogs. The mapper and presenter are new for each injection, and the presenter is set last.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(
        QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Builds the graph for one VideoPitchQuestionFragment. The constructor takes the scope module
   * before the starter module, the reverse of the open question subcomponent.
   */
  private static final class CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final VideoPitchQuestionFragment arg0;

    private final CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        VideoPitchQuestionFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Settings navigation and video validation are built on the application object, not the
     * activity.
     */
    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    private ValidateVideoInteractor validateVideoInteractor() {
      return new ValidateVideoInteractor(appComponentImpl.application);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // Video pitch events go to a fresh NoOpVideoPitchAnalytics, while the shared PlayerAnalytics
      // binding is still passed as the last argument. The attachment mapper and picker are built
      // separately from the ones inside videoPitchQuestionUiModelMapper().
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, settingsNavigator(), elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), validateVideoInteractor(), attachmentPicker(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }
  }

  /**
   * Holds only its parents and no fragment or modules, so everything it injects comes from the app
   * or activity graph.
   */
  private static final class QuestionViewerFragmentSubcomponentImpl implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private QuestionViewerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // The cast assumes bindCoursePlayerRepositoryProvider yields a CoursePlayerRepository.
      // Unlike the other dependencies here, it comes from the app-level provider.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(QuestionViewerFragment fragment) {
      injectQuestionViewerFragment(fragment);
    }

    private QuestionViewerFragment injectQuestionViewerFragment(QuestionViewerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection creates a new reactions bar delegate and a new fragment factory.
      QuestionViewerFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      QuestionViewerFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      QuestionViewerFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      // The fragment factory is a new instance per injection and takes no dependencies.
      QuestionViewerFragment_MembersInjector.injectFragmentFactory(instance, new CourseElementFragmentFactory());
      return instance;
    }
  }
}
