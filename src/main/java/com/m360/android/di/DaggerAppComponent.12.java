package com.m360.android.di;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.ValidateVideoInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment_MembersInjector;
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
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Per-fragment subcomponents for the course player question screens. Each holds the app component,
 * the enclosing course player activity subcomponent and the fragment it was built for, and creates
 * a new object graph on every injection.
 */
public final class DaggerAppComponent {
  /**
   * Keeps the area question fragment and the module its UI coroutine scope comes from, alongside
   * the app and activity subcomponents.
   */
  private static final class CEM_AQF3_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF3_AreaQuestionFragmentSubcomponentImpl cEM_AQF3_AreaQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final AreaQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

  }

  /**
   * Subcomponent for the select linker question fragment. It builds a LinkerQuestionPresenter
   * wired to this fragment and to the course player activity.
   */
  private static final class CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final SelectLinkerQuestionFragment arg0;

    private CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        SelectLinkerQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
    }

    /**
     * Calls the module's provideUiScope again on every call instead of caching a result. Each
     * dependent that asks for a scope triggers its own call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Built from the application, so the mapper holds no reference to the fragment or the
     * activity.
     */
    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The presenter receives both arg0, the fragment this subcomponent was built for, and the
     * activity subcomponent's arg0. The PlayerAnalytics cast throws ClassCastException at
     * injection time if the analytics binding is any other type.
     */
    private LinkerQuestionPresenter linkerQuestionPresenter() {
      return new LinkerQuestionPresenter(coroutineScope(), arg0, coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    /**
     * The presenter is tied to arg0, not to the fragment passed here. If a different fragment were
     * injected, its presenter would still drive arg0.
     */
    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    /**
     * The dispatching injector is set first, then the presenter is created. Creating the presenter
     * is also what requests the coroutine scope, so each inject call builds exactly one new
     * presenter and scope.
     */
    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
        SelectLinkerQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the select linker dialog. The constructor receives the dialog but keeps only
   * the two parent components.
   */
  private static final class CEM_LQD3_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD3_SelectLinkerDialogSubcomponentImpl cEM_LQD3_SelectLinkerDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_LQD3_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        SelectLinkerDialog selectLinkerDialog) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog selectLinkerDialog) {
      injectSelectLinkerDialog(selectLinkerDialog);
    }

    /**
     * Only the dispatching injector is set, which lets the dialog inject its own children. The
     * dialog gets no presenter from this subcomponent.
     */
    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for the screencast question fragment. It has no attachment picker, so it needs no
   * ActivityStarterFragmentModule.
   */
  private static final class CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final ScreencastQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ScreencastQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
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

    /**
     * Gets its own DescriptionAndMediaUiModelMapper and AttachmentUiModelMapper. Nothing built
     * here is shared with other calls.
     */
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
      return new ScreencastQuestionPresenter(arg0, coroutineScope(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    /**
     * The injector is set before the presenter, so the presenter and its scope are created once
     * per inject call.
     */
    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the video pitch question fragment. It also wires an attachment picker, which
   * is why it needs the ActivityStarterFragmentModule.
   */
  private static final class CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        VideoPitchQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    /**
     * Called twice per injection, once for the attachment picker and once for the presenter. Each
     * call goes back to provideUiScope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    /**
     * The presenter also receives attachmentUiModelMapper() directly. That gives two separate
     * AttachmentUiModelMapper instances: one inside this mapper and one in the presenter.
     */
    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    private ValidateVideoInteractor validateVideoInteractor() {
      return new ValidateVideoInteractor(appComponentImpl.application);
    }

    /**
     * Permission checks are built from the activity, while the result starter below is built from
     * the fragment.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    /**
     * Built from the fragment, arg0, together with activityStarterFragmentModule.
     */
    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    /**
     * The picker gets its own coroutineScope() call, separate from the presenter's.
     */
    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * Several arguments share a type family: mappers, interactors and analytics. Keep them in the
     * constructor's own order when editing. The fragment comes first here, while the linker
     * presenter takes the scope first.
     */
    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, settingsNavigator(), coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), validateVideoInteractor(), attachmentPicker(), coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    /**
     * playerVideoPitchAnalytics() is called twice: once inside the presenter and once for the
     * fragment field. Whether both get the same object rests on the activity subcomponent.
     */
    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is injected before the analytics field, and both happen in this single call.
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Subcomponent for the open question fragment. Like video pitch, it wires an attachment picker
   * and therefore takes an ActivityStarterFragmentModule.
   */
  private static final class CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl cEM_BOQF3_OpenQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * This constructor takes the activity starter module before the lifecycle scope module, the
     * reverse of the video pitch constructor. Callers must follow each signature separately.
     */
    private CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        OpenQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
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
      // Besides the description and attachment mappers, it needs the user image factory and the
      // app's resources repository.
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    /**
     * Built with a coroutineScope() call of its own; the presenter triggers another.
     */
    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * Takes both the save and the send user answer interactors, plus the attachment upload
     * interactor, all from the activity subcomponent. The PlayerAnalytics cast fails at injection
     * if the binding is another type.
     */
    private OpenQuestionPresenter openQuestionPresenter() {
      return new OpenQuestionPresenter(coroutineScope(), arg0, coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), coursePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    /**
     * The injector is set first, then a new presenter, picker and scope are created for this
     * fragment.
     */
    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }
}
