package com.m360.android.di;

import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.main.view.MainFeedFragment_MembersInjector;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BongoQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.sharedmode.di.SharedModeModule_CleanStorageService;
import com.m360.android.sharedmode.di.SharedModeModule_SyncOfflineContentJobService;
import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Dagger component of the app. Its nested factories create the per-screen
 * subcomponents, such as feed, search, scorm and course element question screens.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for MainFeedFragment, built as a child of the home activity subcomponent. It
   * keeps only that parent. Through the parent it gets the dispatching injector used in
   * injectMainFeedFragment.
   */
  private static final class MainFeedFragmentSubcomponentImpl implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MainFeedFragmentSubcomponentImpl(
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        MainFeedFragment mainFeedFragmentParam) {
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    private MainFeedFragment injectMainFeedFragment(MainFeedFragment instance) {
      // The base fragment's injector is filled first, with the home activity's dispatching
      // injector. Anything the fragment injects through it later resolves against the home
      // activity subcomponent, not the app component. The fragment's own fields follow.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter and the flow controller are requested again on every inject call. This method
      // keeps no reference to them between calls.
      MainFeedFragment_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      MainFeedFragment_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      return instance;
    }

    @Override
    public void inject(MainFeedFragment mainFeedFragment) {
      // The fragment is filled in place. The returned reference is the same object, so dropping it
      // loses nothing.
      injectMainFeedFragment(mainFeedFragment);
    }
  }

  /**
   * Factory for subcomponents whose parent is the app component itself. It holds only that
   * reference, so one factory can create any number of subcomponents, each a new object.
   */
  private static final class CleanStorageJobServiceSubcomponentFactory implements SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CleanStorageJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent create(
        CleanStorageJobService instance) {
      // Preconditions.checkNotNull throws NullPointerException on a null instance, so no
      // subcomponent is ever built for a missing service. Every factory below applies the same
      // check before construction.
      Preconditions.checkNotNull(instance);
      return new CleanStorageJobServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same shape as the clean storage factory. The only difference is the service type handed to the
   * new subcomponent.
   */
  private static final class SyncSharedModeContentJobServiceSubcomponentFactory implements SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyncSharedModeContentJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent create(
        SyncSharedModeContentJobService instance) {
      Preconditions.checkNotNull(instance);
      return new SyncSharedModeContentJobServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds the subcomponent for the search filters activity. It passes no extra module, only the
   * app component and the activity.
   */
  private static final class SearchFiltersActivitySubcomponentFactory implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFiltersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent create(
        SearchFiltersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFiltersActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchFragmentSubcomponentFactory implements SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh CompanyIdModule goes into every search fragment subcomponent, so two search
      // fragments never share one module instance.
      return new SearchFragmentSubcomponentImpl(appComponentImpl, new CompanyIdModule(), instance);
    }
  }

  private static final class ScormPlayerActivitySubcomponentFactory implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScormPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent create(
        ScormPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each scorm player activity gets its own PlayerAttemptModule instance, and no other
      // activity's subcomponent shares it.
      return new ScormPlayerActivitySubcomponentImpl(appComponentImpl, new PlayerAttemptModule(), instance);
    }
  }

  /**
   * Question screen factories keep the element viewer activity subcomponent as well as the app
   * component. The subcomponents they create are children of that activity subcomponent, so they
   * can reach its bindings as well as the app-wide ones. A factory is tied to the one activity
   * subcomponent passed to its constructor.
   */
  private static final class QuestionViewerFragmentSubcomponentFactory implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private QuestionViewerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent create(
        QuestionViewerFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new LifecycleBoundScopeModule is made for each created subcomponent, so no two question
      // screens share one module instance.
      return new QuestionViewerFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Factory for the question description dialog. It follows the same pattern as the question
   * fragment factories, including the activity parent.
   */
  private static final class CEM_QDD4_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_QDD4_QuestionDescriptionDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
        QuestionDescriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      // The dialog gets its own LifecycleBoundScopeModule, as the question fragments do.
      return new CEM_QDD4_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_BQF4_BongoQuestionFragmentSubcomponentFactory implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_BQF4_BongoQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent create(
        BongoQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_BQF4_BongoQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_BOQF4_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_BOQF4_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
        OpenQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Open questions also get an ActivityStarterFragmentModule. The arguments follow this
      // implementation's constructor, with the starter module before the lifecycle module. Both
      // are new per subcomponent.
      return new CEM_BOQF4_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
        VideoPitchQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Same two modules as for open questions, but in the reverse order, matching this
      // implementation's constructor. Keep each call in step with its own constructor when editing
      // either one.
      return new CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), instance);
    }
  }

  private static final class CEM_SQF4_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SQF4_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
        ScreencastQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_LQD4_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_LQD4_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
        SelectLinkerDialog instance) {
      Preconditions.checkNotNull(instance);
      // Unlike the other course element screens, the linker dialog gets no
      // LifecycleBoundScopeModule. Only the two parent components and the dialog itself are
      // passed.
      return new CEM_LQD4_SelectLinkerDialogSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, instance);
    }
  }

  private static final class CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
        SelectLinkerQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // The linker question fragment receives a lifecycle module, while the linker dialog built by
      // the factory above does not.
      return new CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_AQF4_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_AQF4_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
        AreaQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_AQF4_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_OQF4_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_OQF4_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
        OrderQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_OQF4_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
        MultipleChoicesQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
        FillTheGapsQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
        TrueFalseQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }
}
