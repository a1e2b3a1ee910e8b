package com.m360.android.di;
import android.content.SharedPreferences;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumRepositoryFactory;
import com.m360.android.player.analytics.RatingAnalytics;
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
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.correction.presenter.BongoCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndUiModelMapper;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment_MembersInjector;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity_MembersInjector;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.RatingModule_Companion_ProvideSharedPreferencesFactory;
import com.m360.android.player.rating.RatingPresenter;
import com.m360.android.player.rating.RatingPromptInteractor;
import com.m360.android.player.rating.SharedPreferencesRatingRepository;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * Activity-level graph for one CoursePlayerActivity. It owns the factories for every
   * course-element and correction fragment, so those fragments can reach the activity's bindings
   * through the reference passed to each factory.
   */
  private static final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Handed to every child factory so that fragment graphs read this activity's bindings rather
     * than building their own.
     */
    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl = this;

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

    private Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory> correctionFragmentSubcomponentFactoryProvider;

    private Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory> courseEndFragmentSubcomponentFactoryProvider;

    private Provider<CoursePlayerActivity> arg0Provider;

    private Provider<Boolean> providePlayOfflineProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    /**
     * Sets up every provider this graph keeps for its lifetime. The activity instance is fixed
     * here, so one graph serves exactly one activity.
     */
    private void initialize(final PlayerAttemptModule playerAttemptModuleParam,
        final CoursePlayerActivity coursePlayerActivityParam) {
      // Each get() returns a fresh factory that shares the same application and activity graphs.
      // No factory instance is cached, and none needs to be.
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF3_SheetFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF3_MediaFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new CEM_OQF3_OrderQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new CEM_AQF3_AreaQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new CEM_LQD3_SelectLinkerDialogSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.bongoQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BQF3_BongoQuestionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      // The correction and course-end factories follow the same pattern. They belong to the course
      // player module, not the course-elements module.
      this.correctionFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory get(
            ) {
          return new CorrectionFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      this.courseEndFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory get() {
          return new CourseEndFragmentSubcomponentFactory(appComponentImpl, coursePlayerActivitySubcomponentImpl);
        }
      };
      // Dagger's InstanceFactory rejects a null instance, so building this graph without an
      // activity fails right here. This line must come before the next two, because the
      // play-offline factory captures the provider reference at the moment create() is called.
      this.arg0Provider = InstanceFactory.create(coursePlayerActivityParam);
      // Not cached, so the offline flag is derived from the activity each time this provider is
      // asked. Behind the DoubleCheck below, it is asked only when the interactor is first built.
      this.providePlayOfflineProvider = CoursePlayerModule_Companion_ProvidePlayOfflineFactory.create(arg0Provider);
      // DoubleCheck memoizes the interactor: the first get() builds it and every later call
      // returns that same object. It therefore lives once per activity graph, and every fragment
      // that asks for it shares it. It must be assigned after providePlayOfflineProvider, which it
      // captures at creation.
      this.provideForumHighlightsInteractorProvider = DoubleCheck.provider(CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), ForumModule_Companion_ProvideForumRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_PlayerSocialVisibilityHelperFactory.create(), providePlayOfflineProvider));
    }

    @Override
    public void inject(final CoursePlayerActivity coursePlayerActivity) {
      injectCoursePlayerActivity(coursePlayerActivity);
    }

    /**
     * Fills the activity's injected members. The Android injector goes first so the activity can
     * inject its fragments. Each interactor, timer and analytics helper is obtained once per
     * injection call.
     */
    private CoursePlayerActivity injectCoursePlayerActivity(CoursePlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CoursePlayerActivity_MembersInjector.injectContext(instance, appComponentImpl.application);
      CoursePlayerActivity_MembersInjector.injectStartCoursePlayer(instance, startCoursePlayerInteractor());
      CoursePlayerActivity_MembersInjector.injectStopCoursePlayer(instance, stopCoursePlayerInteractor());
      CoursePlayerActivity_MembersInjector.injectLoadCoursePlayer(instance, loadCoursePlayerInteractor());
      CoursePlayerActivity_MembersInjector.injectHeartbeatTimer(instance, heartbeatTimer());
      CoursePlayerActivity_MembersInjector.injectAnalytics(instance, playerProgressAnalytics());
      // A new fragment factory is created on every injection and is never shared between
      // activities.
      CoursePlayerActivity_MembersInjector.injectCourseElementFragmentFactory(instance, new CourseElementFragmentFactory());
      return instance;
    }
  }

  /**
   * Graph for one CourseEndFragment, created by the activity graph's factory. It holds that
   * fragment, the parent graphs and the lifecycle scope module, and builds both presenters on
   * demand.
   */
  private static final class CourseEndFragmentSubcomponentImpl implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    /**
     * Self reference, kept in the same shape as the activity graph.
     */
    private final CourseEndFragmentSubcomponentImpl courseEndFragmentSubcomponentImpl = this;

    /**
     * The fragment this graph was created for. Both presenters and the UI scope are tied to it,
     * not to the instance passed to inject().
     */
    private final CourseEndFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CourseEndFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImplParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CourseEndFragment courseEndFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImplParam;
      this.arg0 = courseEndFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    @Override
    public void inject(CourseEndFragment courseEndFragment) {
      injectCourseEndFragment(courseEndFragment);
    }

    /**
     * Nothing caches the scope here, so each caller asks the module again. The course-end
     * presenter and the rating presenter each make their own call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Built from the application, not from the fragment, so the mapper holds no fragment
     * reference.
     */
    private CourseEndUiModelMapper courseEndUiModelMapper() {
      return new CourseEndUiModelMapper(appComponentImpl.application);
    }

    /**
     * Gets both the fragment and the activity-level arg0 from the parent graph. The course-end
     * element loader also comes from the parent, so it comes from the activity's graph.
     */
    private CourseEndPresenter courseEndPresenter() {
      return new CourseEndPresenter(arg0, coroutineScope(), courseEndUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.loadCourseEndElementInteractor());
    }

    /**
     * Preferences are looked up through the application on every call. Repeated calls here always
     * go through the module, not through a cached field.
     */
    private SharedPreferences sharedPreferences() {
      return RatingModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(appComponentImpl.application);
    }

    /**
     * A new repository is made for each rating presenter. Any state it keeps lives in the
     * preferences, not in this object.
     */
    private SharedPreferencesRatingRepository sharedPreferencesRatingRepository() {
      return new SharedPreferencesRatingRepository(sharedPreferences());
    }

    /**
     * Combines the locally stored rating state with the shared config repository, which is
     * supplied through the Koin bridge rather than built in this graph.
     */
    private RatingPromptInteractor ratingPromptInteractor() {
      return new RatingPromptInteractor(sharedPreferencesRatingRepository(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private RatingAnalytics ratingAnalytics() {
      return new RatingAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * Shares the fragment with the course-end presenter but gets a separate coroutineScope() call,
     * so the two presenters do not share a scope object through this graph.
     */
    private RatingPresenter ratingPresenter() {
      return new RatingPresenter(arg0, ratingAnalytics(), ratingPromptInteractor(), coroutineScope());
    }

    /**
     * The Android injector is set first so the fragment can inject its own children. Both
     * presenters are built during injection, so they exist before the fragment uses its injected
     * fields.
     */
    private CourseEndFragment injectCourseEndFragment(CourseEndFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The same config repository accessor also feeds the rating prompt logic, so the fragment
      // and the prompt read one source.
      CourseEndFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      CourseEndFragment_MembersInjector.injectPresenter(instance, courseEndPresenter());
      CourseEndFragment_MembersInjector.injectRatingPresenter(instance, ratingPresenter());
      return instance;
    }
  }

  /**
   * Graph for the correction fragment. It keeps providers for the attachment, area and bongo
   * correction mappers.
   */
  private static final class CorrectionFragmentSubcomponentImpl implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent {
    private Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

    private Provider<AreaCorrectionUiModelMapper> areaCorrectionUiModelMapperProvider;

    private Provider<BongoCorrectionUiModelMapper> bongoCorrectionUiModelMapperProvider;
  }
}
