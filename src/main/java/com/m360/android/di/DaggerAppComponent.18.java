package com.m360.android.di;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.ValidateVideoInteractor;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BongoQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionPresenter;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.navigator.SettingsNavigator;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /*
   * Subcomponents for the course element question screens (the description dialog and the
   * bongo, open, video pitch and screencast question fragments): they build the presenters
   * and mappers and inject them into the views.
   */
  private static final class CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl
      implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final QuestionDescriptionDialog questionDescriptionDialog;

    /**
     * Unlike the fragment subcomponents, this one takes no LifecycleBoundScopeModule or
     * ActivityStarterFragmentModule argument.
     */
    private CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        QuestionDescriptionDialog questionDescriptionDialogArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.questionDescriptionDialog = questionDescriptionDialogArg;
    }

    /**
     * A new GetMediaInteractor is built from the media and media content repositories on each
     * call. This subcomponent holds no instance of its own.
     */
    private GetMediaInteractor getMediaInteractor() {
      return QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // The starter gets the activity subcomponent's arg0, not the dialog, so media viewing is
      // launched from that host rather than from the dialog.
      return new MediaViewerStarter(responseRetryActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      // The presenter receives the dialog itself as its view, together with a freshly built media
      // viewer starter and media interactor.
      return new QuestionDescriptionPresenter(questionDescriptionDialog, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      injectQuestionDescriptionDialog(dialog);
    }

    /**
     * The dialog is not a DaggerFragment here, so no AndroidInjector is set. It only gets the
     * click listener, the rich text mapper and the presenter.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Builds the bongo question screen. It has no attachment picker and no save, send or upload
   * interactors, so the presenter only reads the course element.
   */
  private static final class CEM_BQF2_BongoQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_BQF2_BongoQuestionFragmentSubcomponentImpl cEM_BQF2_BongoQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final BongoQuestionFragment bongoQuestionFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_BQF2_BongoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg, BongoQuestionFragment bongoQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.bongoQuestionFragment = bongoQuestionFragmentArg;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
    }

    /**
     * The scope is derived from the module and this fragment, not from the activity, so it is tied
     * to the fragment it serves. Every call goes back to the factory.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, bongoQuestionFragment);
    }

    /**
     * Each call builds a new mapper from the URL config, the app-wide rich text parser and the
     * account repository. The bongo, open, video pitch and screencast screens each repeat this
     * chain.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private BongoQuestionUiModelMapper bongoQuestionUiModelMapper() {
      return new BongoQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      // The mapper is given the application rather than the activity subcomponent's arg0, so it
      // holds no reference to the screen that uses it.
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private BongoQuestionPresenter bongoQuestionPresenter() {
      // The analytics value comes from the app component's shared provider. The cast throws
      // ClassCastException at runtime if that provider ever yields something that is not a
      // PlayerAnalytics.
      return new BongoQuestionPresenter(bongoQuestionFragment, coroutineScope(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), bongoQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(BongoQuestionFragment fragment) {
      injectBongoQuestionFragment(fragment);
    }

    private BongoQuestionFragment injectBongoQuestionFragment(BongoQuestionFragment instance) {
      // Fragments nested in this one are dispatched through the enclosing activity subcomponent's
      // injector, so they resolve against that activity's graph rather than a graph of their own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter and its whole mapper chain are built on every inject call. Nothing is kept
      // between calls, so injecting the same fragment twice replaces its presenter with a fresh
      // one.
      BongoQuestionFragment_MembersInjector.injectPresenter(instance, bongoQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the open question screen. It is the only one here that also gets the account user
   * interactor and the save-answer interactor, alongside send, upload and the attachment picker.
   */
  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl cEM_BOQF2_OpenQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment openQuestionFragment;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleArg,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg, OpenQuestionFragment openQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
      this.openQuestionFragment = openQuestionFragmentArg;
      this.activityStarterFragmentModule = activityStarterFragmentModuleArg;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, openQuestionFragment);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The attachment mapper is given the application and the image factory, not the fragment, so
     * it can be rebuilt for each mapper that needs it.
     */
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

    private PermissionChecker permissionChecker() {
      // The checker uses the activity subcomponent's arg0, while the starter below is built from
      // the fragment. Permission checks and picker launches therefore go through different hosts.
      return new PermissionChecker(responseRetryActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // The starter is bound to this fragment through the module, so each fragment subcomponent
      // gets its own starter and never shares one.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, openQuestionFragment);
    }

    /**
     * The navigator pairs the app-wide content resolver with the fragment-bound starter built
     * above it.
     */
    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    /**
     * The picker is wired from the fragment-bound scope, the checker and the navigator built just
     * above. Each of them is created anew on every call.
     */
    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * As with the video pitch screen, coroutineScope() is requested both directly and through
     * attachmentPicker(), so the presenter and the picker each trigger their own factory call.
     */
    private OpenQuestionPresenter openQuestionPresenter() {
      return new OpenQuestionPresenter(coroutineScope(), openQuestionFragment, responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), responseRetryActivitySubcomponentImpl.answerAttachmentUploadInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // Same as the bongo screen: the injector comes from the activity subcomponent, and the
      // presenter is rebuilt on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the video pitch screen. It can send answers and upload attachments but gets no
   * save-answer interactor, and it also needs settings navigation and video validation.
   */
  private static final class CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment videoPitchQuestionFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg,
        ActivityStarterFragmentModule activityStarterFragmentModuleArg,
        VideoPitchQuestionFragment videoPitchQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.videoPitchQuestionFragment = videoPitchQuestionFragmentArg;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
      this.activityStarterFragmentModule = activityStarterFragmentModuleArg;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, videoPitchQuestionFragment);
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
     * Only the application is needed here. The settings navigator does not depend on the fragment
     * or the activity.
     */
    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    private ValidateVideoInteractor validateVideoInteractor() {
      // Video validation is built from the application alone, independent of the fragment that
      // triggers it.
      return new ValidateVideoInteractor(appComponentImpl.application);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(responseRetryActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, videoPitchQuestionFragment);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // coroutineScope() is called here and again inside attachmentPicker(), so the presenter and
      // the picker each get the result of a separate provideUiScope call for the same fragment.
      // Nothing in this class caches that scope.
      return new VideoPitchQuestionPresenter(videoPitchQuestionFragment, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, settingsNavigator(), responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), validateVideoInteractor(), attachmentPicker(), responseRetryActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment instance) {
      // Same as the bongo screen: the injector comes from the activity subcomponent, and the
      // presenter is rebuilt on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      // The fragment gets its own NoOpVideoPitchAnalytics, a separate object from the one passed
      // to the presenter at construction. The two instances are not linked.
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Builds the screencast question screen. Like the bongo screen it has no picker and no answer
   * interactors.
   */
  private static final class CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final ScreencastQuestionFragment screencastQuestionFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg,
        ScreencastQuestionFragment screencastQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.screencastQuestionFragment = screencastQuestionFragmentArg;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, screencastQuestionFragment);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      return new ScreencastQuestionPresenter(screencastQuestionFragment, coroutineScope(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment instance) {
      // Same as the bongo screen: the injector comes from the activity subcomponent, and the
      // presenter is rebuilt on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }
}
