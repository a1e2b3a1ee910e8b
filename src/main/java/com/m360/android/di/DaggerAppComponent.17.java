package com.m360.android.di;

import com.google.common.collect.ImmutableMap;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumRepositoryFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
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
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideGetCourseElementInteractorFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideResponseRetryPresenterFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideSaveUserAnswerInteractorFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.validations.responseretry.di.ResponseRetryModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.validations.responseretry.presenter.ResponseRetryPresenter;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity_MembersInjector;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the nested component implementations that wire the app, the response retry activity and
 * the screens it hosts.
 */
public final class DaggerAppComponent {
  /**
   * Activity-level subcomponent for ResponseRetryActivity. It is created once per activity
   * instance and keeps that instance for bindings that need it.
   */
  private static final class ResponseRetryActivitySubcomponentImpl implements ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Kept as a field so the fragment and dialog subcomponent factories below can be handed this
     * activity subcomponent and reach its bindings, such as the activity instance.
     */
    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl = this;

    /**
     * The activity this subcomponent was created for. params() and the dialog's preview mapper
     * both read it.
     */
    private final ResponseRetryActivity arg0;

    private Provider<ResponseRetryActivity> arg0Provider;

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

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<GetCourseElementInteractor> provideGetCourseElementInteractorProvider;

    private Provider<ResponseRetryPresenter> provideResponseRetryPresenterProvider;

    /**
     * The activity must be stored before initialize runs, because initialize and the helper
     * methods both depend on it.
     */
    private ResponseRetryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = activityParam;

      initialize(activityParam);

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map is passed empty, so dispatching relies only on the class-keyed map of
      // injector factories. A new injector and map are built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Builds a new interactor on each call, looking up its four dependencies at that moment.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return ResponseRetryModule_Companion_ProvideGetCourseElementInteractorFactory.provideGetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    /**
     * Each call builds a new highlights interactor from freshly looked-up forum, account, user and
     * visibility dependencies.
     */
    private GetForumHighlightsInteractor getForumHighlightsInteractor() {
      return ResponseRetryModule_Companion_ProvideForumHighlightsInteractorFactory.provideForumHighlightsInteractor(ForumModule_Companion_ProvideForumRepositoryFactory.provideForumRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_PlayerSocialVisibilityHelperFactory.playerSocialVisibilityHelper());
    }

    /**
     * Highlights parameters are derived from this subcomponent's activity, so they follow whatever
     * that activity was started with.
     */
    private ForumHighlightsNavigator.Params params() {
      return ResponseRetryModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    /**
     * Builds a new send interactor per call that uses only the attempt repository.
     */
    private SendUserAnswerInteractor sendUserAnswerInteractor() {
      return ResponseRetryModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The cast narrows what the app-level provider returns. If that binding resolves to some
      // other type, this throws ClassCastException when the interactor is built.
      return ResponseRetryModule_Companion_ProvideSaveUserAnswerInteractorFactory.provideSaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Builds a new upload interactor per call from the course, media and local repositories.
     */
    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return ResponseRetryModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    /**
     * Runs once, from the constructor. It assigns every provider field exactly once; none of them
     * is reassigned afterwards.
     */
    private void initialize(final ResponseRetryActivity activityParam) {
      // Every entry below follows one pattern. get() returns a new subcomponent factory bound to
      // both the app component and this activity subcomponent. Fragments and dialogs shown in the
      // retry activity therefore resolve activity-level bindings from here.
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF2_SheetFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF2_MediaFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new CEM_OQF2_OrderQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new CEM_AQF2_AreaQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new CEM_LQD2_SelectLinkerDialogSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.bongoQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BQF2_BongoQuestionFragmentSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory(appComponentImpl, responseRetryActivitySubcomponentImpl);
        }
      };

      // Order matters here. arg0Provider must exist before the coroutine scope provider wraps it,
      // and the scope provider must exist before the presenter provider wraps it. Moving a line up
      // would pass a null provider into the next create call.
      this.arg0Provider = InstanceFactory.create(activityParam);
      this.provideCoroutineScopeProvider = ResponseRetryModule_Companion_ProvideCoroutineScopeFactory.create(arg0Provider);
      // Unlike getCourseElementInteractor(), this provider looks up its repositories again on each
      // get(), not once when it is created.
      this.provideGetCourseElementInteractorProvider = ResponseRetryModule_Companion_ProvideGetCourseElementInteractorFactory.create(KoinToDaggerModule_CourseElementRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_RandomErrorPickerFactory.create());
      this.provideResponseRetryPresenterProvider = ResponseRetryModule_Companion_ProvideResponseRetryPresenterFactory.create(provideCoroutineScopeProvider, provideGetCourseElementInteractorProvider);
    }

    @Override
    public void inject(ResponseRetryActivity arg0) {
      injectResponseRetryActivity(arg0);
    }

    /**
     * Sets the Android injector first, then the fragment factory, then the presenter provider.
     */
    private ResponseRetryActivity injectResponseRetryActivity(ResponseRetryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new fragment factory is created for each injection, so two activities never share one.
      ResponseRetryActivity_MembersInjector.injectFragmentFactory(instance, new CourseElementFragmentFactory());
      // The activity gets the provider itself, not a presenter. Nothing here caches it, so each
      // get() builds a new presenter and asks the scope provider for a new coroutine scope tied to
      // this activity.
      ResponseRetryActivity_MembersInjector.injectPresenterProvider(instance, provideResponseRetryPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the question description dialog shown inside the response retry activity. It
   * keeps the parent activity subcomponent so it can reach that activity.
   */
  private static final class CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl cEM_QDD2_QuestionDescriptionDialogSubcomponentImpl = this;

    private final QuestionDescriptionDialog arg0;

    /**
     * Supplied by the caller rather than created here. coroutineScope() uses it to build the
     * dialog's UI scope.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog questionDescriptionDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.arg0 = questionDescriptionDialogParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      // A new mapper is built on each call, using a rich text parser from the app component.
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private CoroutineScope coroutineScope() {
      // The scope is built from the module for this dialog instance, so it belongs to the dialog
      // rather than to the hosting activity.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      // Returns a new instance on every call; nothing here caches it.
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // The preview mapper receives the parent retry activity held by the activity subcomponent,
      // not the dialog in arg0.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), responseRetryActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      // mediaThumbnailFactory() is called twice here, so the preview mapper and the description
      // mapper each hold their own MediaThumbnailFactory instance.
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }
  }
}
