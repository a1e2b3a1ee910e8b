package com.m360.android.di;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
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
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Nested subcomponents are static classes, so none holds a hidden outer instance. Each one keeps
 * explicit references to the parent graphs whose bindings it reads, and those references must be
 * passed down when a child is created.
 */
public final class DaggerAppComponent {
  /**
   * Graph for one ChallengePlayerCourseElementFragment. It supplies factories for every course
   * element screen and dialog shown inside that fragment, so those children can be injected with
   * app, activity and fragment bindings.
   */
  private static final class ChallengePlayerCourseElementFragmentSubcomponentImpl implements ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent {
    /**
     * Self-reference for the anonymous providers below. Inside them plain `this` would mean the
     * provider, so this field lets them hand the fragment-level graph to each child factory.
     */
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    /**
     * The factory providers stay null until initialize runs. Nothing may read them before that.
     */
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

    // Each provider builds a fresh child subcomponent factory bound to this fragment's graph.
    private void initialize(ChallengePlayerCourseElementFragment fragment) {
      // Each get() builds a new factory object and caches nothing, so two calls return two
      // distinct factories. Nothing for a child screen is built until one of these is asked for.
      // Every factory receives the same three parent graphs, which gives the child access to app,
      // activity and fragment bindings.
      sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF_SheetFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF_MediaFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new CEM_OQF_OrderQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new CEM_AQF_AreaQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          // The module key is LinkerQuestionDialog while the subcomponent type is
          // SelectLinkerDialog. The provider field is named after the subcomponent type, so search
          // by that name when matching the two.
          return new CEM_LQD_SelectLinkerDialogSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BOQF_OpenQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      bongoQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BQF_BongoQuestionFragmentSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          // The question description dialog is the only child shown with its own subcomponent body
          // in this file. Its factory gets the same three parents, and the dialog subcomponent
          // keeps all of them.
          return new CEM_QDD_QuestionDescriptionDialogSubcomponentFactory(ChallengePlayerCourseElementFragmentSubcomponentImpl.this.appComponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl.this.challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
    }

    private ChallengePlayerCourseElementFragment injectChallengePlayerCourseElementFragment(
        ChallengePlayerCourseElementFragment instance) {
      // In dagger.android this injector is what child fragments and dialogs use to find their
      // subcomponent factories. It must be set before any child of this fragment asks to be
      // injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The cast narrows the app-level provider's result to the boundary type the fragment field
      // expects. A binding of any other type fails here with ClassCastException at injection time,
      // not at build time.
      ChallengePlayerCourseElementFragment_MembersInjector.injectCoursePlayerRepository(instance, (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
      // A new CourseElementFragmentFactory is created on every injection and is never shared
      // between fragment instances.
      ChallengePlayerCourseElementFragment_MembersInjector.injectCourseElementFragmentFactory(instance, new CourseElementFragmentFactory());
      return instance;
    }

    @Override
    public void inject(ChallengePlayerCourseElementFragment fragment) {
      injectChallengePlayerCourseElementFragment(fragment);
    }
  }

  /**
   * Graph for one QuestionDescriptionDialog. No accessor below caches its result, so every call
   * builds a new object, and nothing here outlives a single injection.
   */
  private static final class CEM_QDD_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final QuestionDescriptionDialog arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * Self-reference in the same style as the parent subcomponents. The dialog has no children of
     * its own in this file.
     */
    private final CEM_QDD_QuestionDescriptionDialogSubcomponentImpl cEM_QDD_QuestionDescriptionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_QDD_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog questionDescriptionDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      // arg0 is the dialog being injected. It serves both as the source of the UI coroutine scope
      // and as the presenter's view.
      this.arg0 = questionDescriptionDialogParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      // The URL config and account repository come through KoinToDaggerModule, so they are
      // resolved outside this Dagger graph on each call.
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private CoroutineScope coroutineScope() {
      // The scope is built from this dialog instance. It therefore belongs to the dialog, not to
      // the hosting fragment or activity, and each call asks the module again.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // The second argument is the instance bound at the activity subcomponent, not the dialog.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      // mediaPreviewUiModelMapper() builds its own MediaThumbnailFactory, and this line builds one
      // more. One QuestionDescriptionUiModelMapper therefore ends up with two separate thumbnail
      // factory instances.
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private GetMediaInteractor getMediaInteractor() {
      // The media interactor is assembled from two repositories taken through KoinToDaggerModule,
      // then wrapped by the question description module.
      return QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // Like the preview mapper, the viewer starter takes the activity-level instance rather than
      // the dialog.
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      // The presenter receives the dialog itself plus fresh mappers, a fresh scope and fresh
      // interactors. Analytics is the only argument taken from an app-level provider, and it is
      // cast to PlayerAnalytics like the repository above.
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private QuestionDescriptionDialog injectQuestionDescriptionDialog(
        QuestionDescriptionDialog instance) {
      // The presenter is constructed before its own field is assigned on the dialog. While it is
      // being built, the dialog's presenter field is still unset, so the presenter's constructor
      // must not rely on it.
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      // Injection assigns a new presenter each time it runs, and the old one is not reused.
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }

    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      // Fields are set in place on the dialog passed in. Calling this again on the same dialog
      // replaces every injected member with new instances.
      injectQuestionDescriptionDialog(dialog);
    }
  }

  /**
   * Graph for the Bongo question fragment. Unlike the dialog subcomponent, it keeps references
   * only to the app and activity parents.
   */
  private static final class CEM_BQF_BongoQuestionFragmentSubcomponentImpl implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final CEM_BQF_BongoQuestionFragmentSubcomponentImpl cEM_BQF_BongoQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
  }
}
