package com.m360.android.di;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * Injects a SelectLinkerDialog under the course-element fragment of the challenge player. The
   * dialog gets an Android injector and nothing else. The dialog passed to the constructor is not
   * kept, because nothing here needs the instance.
   */
  private static final class CEM_LQD_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_LQD_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        SelectLinkerDialog arg0) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;


    }

    @Override
    public void inject(SelectLinkerDialog selectLinkerDialog) {
      injectSelectLinkerDialog(selectLinkerDialog);
    }

    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      // The injector comes from the parent course-element fragment's subcomponent, not from this
      // one. Anything the dialog injects in turn is resolved from the fragment's bindings.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects a SelectLinkerQuestionFragment and builds its LinkerQuestionPresenter. The parent
   * component references are kept so bindings from the app, activity and course-element fragment
   * levels can be reached. arg0 is the fragment this subcomponent was created for.
   */
  private static final class CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final SelectLinkerQuestionFragment arg0;

    private CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        SelectLinkerQuestionFragment selectLinkerQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = selectLinkerQuestionFragmentParam;


    }

    /**
     * The UI scope is derived from this question fragment, not from the parent course-element
     * fragment. Coroutines launched by the presenter are tied to the question fragment's own
     * lifecycle.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Each call builds a new mapper. The URL config and account repository come from static
     * factory calls on every call rather than from stored fields.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Built from the application, not the fragment, so the mapper holds no reference to the
     * fragment or activity.
     */
    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * A new presenter is built on each call, along with a new scope and new mappers. Arguments are
     * positional: the scope comes first here, while the other question presenters take the
     * fragment first. Keep the order in step with the constructor. The second fragment argument is
     * the parent course-element fragment's bound instance. This presenter gets only the
     * send-answer interactor, not the save-answer one.
     */
    private LinkerQuestionPresenter linkerQuestionPresenter() {
      // bindAnalyticsProvider is cast to PlayerAnalytics. Binding it to any other type fails with
      // a ClassCastException here, when the presenter is built.
      return new LinkerQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    @Override
    public void inject(SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
      injectSelectLinkerQuestionFragment(selectLinkerQuestionFragment);
    }

    /**
     * The Android injector is set first and the presenter second. Each injection calls
     * linkerQuestionPresenter() once, so injecting the same fragment twice replaces its presenter
     * with a fresh one.
     */
    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
        SelectLinkerQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Injects an AreaQuestionFragment and builds its AreaQuestionPresenter. The app, activity and
   * course-element fragment components supply the shared bindings. arg0 is the area question
   * fragment itself.
   */
  private static final class CEM_AQF_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CEM_AQF_AreaQuestionFragmentSubcomponentImpl cEM_AQF_AreaQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final AreaQuestionFragment arg0;

    private CEM_AQF_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        AreaQuestionFragment areaQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = areaQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


    }

    /**
     * Scope bound to this area question fragment, so the presenter's work follows this fragment's
     * lifecycle.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Each call creates a new description mapper for the area mapper. The two do not share one
     * instance.
     */
    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Unlike the order and linker presenters, this one takes both the save-answer and send-answer
     * interactors from the activity subcomponent. Argument order must match the constructor: view,
     * scope, mappers, parent fragment, then interactors and analytics.
     */
    private AreaQuestionPresenter areaQuestionPresenter() {
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(AreaQuestionFragment areaQuestionFragment) {
      injectAreaQuestionFragment(areaQuestionFragment);
    }

    /**
     * The Android injector comes from the course-element fragment's subcomponent. The presenter is
     * then built anew for this fragment instance.
     */
    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }
  }

  /**
   * Injects an OrderQuestionFragment and builds its OrderQuestionPresenter from the same shared
   * app, activity and course-element fragment bindings as the other question fragments.
   */
  private static final class CEM_OQF_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CEM_OQF_OrderQuestionFragmentSubcomponentImpl cEM_OQF_OrderQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final OrderQuestionFragment arg0;

    private CEM_OQF_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OrderQuestionFragment orderQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = orderQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


    }

    /**
     * Scope bound to this order question fragment rather than to the parent course-element
     * fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The order mapper depends only on the description mapper. It takes no resources or media
     * repository, unlike the area and multiple-choice mappers.
     */
    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private OrderQuestionPresenter orderQuestionPresenter() {
      // Takes only the send-answer interactor, not the save-answer one. Arguments are positional
      // and must follow the constructor order.
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OrderQuestionFragment orderQuestionFragment) {
      injectOrderQuestionFragment(orderQuestionFragment);
    }

    /**
     * The Android injector is set before a fresh presenter is created for this fragment instance.
     */
    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }
  }

  /**
   * Injects a MultipleChoicesQuestionFragment and builds its MultipleChoicesQuestionPresenter
   * using app, activity and course-element fragment bindings.
   */
  private static final class CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final MultipleChoicesQuestionFragment arg0;

    private CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = multipleChoicesQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


    }

    /**
     * Scope derived from this multiple-choice fragment, so the presenter's coroutines follow its
     * lifecycle.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Resources come from the app component. The description mapper is built new for this mapper
     * on each call.
     */
    private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
      return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
      // Like the area presenter, this one receives both the save-answer and send-answer
      // interactors. The analytics binding is cast to PlayerAnalytics at construction time.
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
      injectMultipleChoicesQuestionFragment(multipleChoicesQuestionFragment);
    }

    /**
     * The Android injector is taken from the parent course-element fragment's subcomponent. A new
     * presenter is built on each injection.
     */
    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
        MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for FillTheGapsQuestionFragment. It holds the same parent references and fragment
   * instance as the other question subcomponents, so the scope and mappers below are built the
   * same way.
   */
  private static final class CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final FillTheGapsQuestionFragment arg0;

    private CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fillTheGapsQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


    }

    /**
     * Scope bound to this fill-the-gaps fragment, not to the parent course-element fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The fill-the-gaps mapper depends only on a fresh description mapper built for it.
     */
    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    /**
     * Built from the application context, so the error mapper keeps no reference to the fragment.
     */
    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

  }
}
