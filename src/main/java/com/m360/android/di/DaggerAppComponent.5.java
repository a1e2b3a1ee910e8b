package com.m360.android.di;

import com.m360.android.forum.di.ForumModule_Companion_ProvideForumAnalyticsFactory;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumRepositoryFactory;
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
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideGetCourseElementInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSaveUserAnswerInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity_MembersInjector;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Object graph for the element viewer. Each activity and fragment subcomponent holds the instance
 * it was created for (arg0) and builds most of its dependencies anew on each request.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for a single ElementViewerActivity. Its bindings may depend on that activity
   * through arg0.
   */
  private static final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    /**
     * Self-reference so the anonymous providers in initialize and the child subcomponent factories
     * can receive this subcomponent, and through it the activity instance and its activity-level
     * bindings.
     */
    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent was created for. The fragment subcomponent reads it to build
     * ForumHighlightsNavigator.
     */
    private final ElementViewerActivity arg0;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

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

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;

    /**
     * This scope is provided from the activity instance, which ties it to one
     * ElementViewerActivity. A new call is made each time elementViewerPresenter() runs.
     */
    private CoroutineScope namedCoroutineScope() {
      return ElementViewerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      // A new interactor is built on every call. All four repositories and the error picker come
      // from argument-free factory methods, so nothing here depends on the activity.
      return ElementViewerModule_Companion_ProvideGetCourseElementInteractorFactory.provideGetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    private ElementViewerPresenter elementViewerPresenter() {
      // The activity is the first constructor argument, so one presenter belongs to exactly one
      // activity.
      return new ElementViewerPresenter(arg0, namedCoroutineScope(), getCourseElementInteractor());
    }

    private GetForumHighlightsInteractor getForumHighlightsInteractor() {
      // Not cached. Each caller, such as a fragment subcomponent, gets its own interactor
      // instance.
      return ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory.provideForumHighlightsInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), ForumModule_Companion_ProvideForumRepositoryFactory.provideForumRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_PlayerSocialVisibilityHelperFactory.playerSocialVisibilityHelper());
    }

    private ForumHighlightsNavigator.Params params() {
      // The highlight params are derived from the activity instance, so every fragment under the
      // same activity receives params built from that activity.
      return ElementViewerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The attempt repository comes from a static factory, while the course player repository
      // comes from the app component's provider.
      return ElementViewerModule_Companion_ProvideSaveUserAnswerInteractorFactory.provideSaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      // Every call builds a new upload interactor from the course, media and local repositories.
      return ElementViewerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    /**
     * Each provider builds a new factory on every get(), and nothing is cached, so two lookups of
     * the same key yield distinct factory objects. Every factory gets both the app component and
     * this subcomponent, so fragments created through it can reach activity-level bindings such as
     * params() and getForumHighlightsInteractor().
     */
    private void initialize(final ElementViewerActivity elementViewerActivityParam) {
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF4_SheetFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF4_MediaFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_OQF4_OrderQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_AQF4_AreaQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get(
            ) {
          return new CEM_LQD4_SelectLinkerDialogSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_SQF4_ScreencastQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_BOQF4_OpenQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.bongoQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory get(
            ) {
          return new CEM_BQF4_BongoQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get(
            ) {
          return new CEM_QDD4_QuestionDescriptionDialogSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
      this.questionViewerFragmentSubcomponentFactoryProvider = new Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory>() {
        @Override
        public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory get(
            ) {
          return new QuestionViewerFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ElementViewerActivity activity) {
      // Member injection is delegated so the populated instance can also be returned to internal
      // callers.
      injectElementViewerActivity(activity);
    }

    /**
     * The Android injector goes in first, followed by the presenter and the fragment factory. Each
     * call builds a new presenter and a new CourseElementFragmentFactory, so injecting the same
     * activity twice replaces both with different objects.
     */
    private ElementViewerActivity injectElementViewerActivity(ElementViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ElementViewerActivity_MembersInjector.injectPresenter(instance, elementViewerPresenter());
      ElementViewerActivity_MembersInjector.injectFragmentFactory(instance, new CourseElementFragmentFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for one QuestionViewerFragment created under an ElementViewerActivity
   * subcomponent.
   */
  private static final class QuestionViewerFragmentSubcomponentImpl implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent {
    /**
     * Self-reference kept in the same form as the activity subcomponent.
     */
    private final QuestionViewerFragmentSubcomponentImpl questionViewerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final QuestionViewerFragment arg0;

    /**
     * The parent activity subcomponent is kept so this fragment can reuse its activity instance,
     * highlight params and forum highlights interactor instead of building them again.
     */
    private QuestionViewerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionViewerFragment questionViewerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = questionViewerFragmentParam;

    }

    /**
     * Unlike the static providers used elsewhere, this one needs the module instance given at
     * construction as well as the fragment. It is called again for each presenter built here, so
     * forumHighlightsPresenter and reactionsBarPresenter each ask for their own scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      // A new mapper is built for each presenter. Its image factory and time-to-text mapper come
      // from static factories.
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // The navigator gets the parent's activity, not this fragment, together with the
      // activity-level highlight params. A navigator built here therefore acts on the hosting
      // ElementViewerActivity.
      return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The forum highlights interactor is taken from the parent activity subcomponent, while the
      // scope, mapper and navigator are built here. updateAchievementInteractor() is called once
      // per presenter built.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      // Uses the same user image factory source as the forum highlights mapper, and adds the
      // custom reactions image factory.
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The fragment is passed in two constructor positions, so it fills two separate roles for
      // this presenter. The course player repository comes from the app component's provider, so
      // it is shared at that level and not created per fragment.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
    }
  }
}
