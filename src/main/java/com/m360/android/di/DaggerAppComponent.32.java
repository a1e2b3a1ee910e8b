package com.m360.android.di;

import com.m360.android.player.correction.view.CorrectionFragment;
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
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.internal.Preconditions;

/**
 * Each nested factory stores the parent components it was handed and never builds them. Each call
 * to create builds a new child subcomponent, so two calls for the same fragment give two separate
 * graphs. Parent instances are shared; anything the new modules provide is not.
 */
public final class DaggerAppComponent {
  /**
   * Sits directly under the app component, so it needs only that. Fragment factories further down
   * that take ElementViewerActivitySubcomponentImpl depend on an instance built by this one.
   */
  private static final class ElementViewerActivitySubcomponentFactory implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElementViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent create(
        ElementViewerActivity activityParam) {
      // Fails fast with a NullPointerException before any subcomponent exists. Without it, a null
      // activity would be bound as the instance and surface later, far from the caller.
      Preconditions.checkNotNull(activityParam);
      // The activity becomes the bound instance for this subcomponent and any fragment factories
      // that hang off it.
      return new ElementViewerActivitySubcomponentImpl(appComponentImpl, activityParam);
    }
  }

  private static final class CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
        TrueFalseQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, fragmentParam);
    }
  }

  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }
  }

  /**
   * Child of the course player activity subcomponent. The correction fragment can reach bindings
   * from that activity and from the app component, but not from the element viewer.
   */
  private static final class CorrectionFragmentSubcomponentFactory implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CorrectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent create(
        CorrectionFragment fragmentParam) {
      // The same null check guards every fragment and dialog factory in this file. A null argument
      // stops here, not during injection.
      Preconditions.checkNotNull(fragmentParam);
      // A fresh LifecycleBoundScopeModule on every call keeps lifecycle-bound objects from leaking
      // between fragments. They are also not reused when the same fragment is recreated.
      return new CorrectionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * Same shape as the correction factory, under the course player activity.
   */
  private static final class CourseEndFragmentSubcomponentFactory implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CourseEndFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent create(CourseEndFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CourseEndFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * Dialogs are wired the same way as fragments: the course player activity subcomponent is the
   * parent, and each dialog instance gets its own graph.
   */
  private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
        QuestionDescriptionDialog dialogParam) {
      Preconditions.checkNotNull(dialogParam);
      // Each description dialog gets its own lifecycle-bound module, as the fragments do.
      return new CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), dialogParam);
    }
  }

  private static final class CEM_BQF3_BongoQuestionFragmentSubcomponentFactory implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_BQF3_BongoQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent create(
        BongoQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_BQF3_BongoQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  private static final class CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    /**
     * Only the open question and video pitch factories add an ActivityStarterFragmentModule.
     * Removing it would leave any binding from that module unavailable to this fragment.
     */
    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
        OpenQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      // Arguments follow the parameter order of this subcomponent's constructor: activity starter
      // module first, then lifecycle module. The video pitch factory below takes them the other
      // way round, so the two calls cannot be copied into each other unchanged.
      return new CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  private static final class CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
        VideoPitchQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      // Lifecycle module comes before the activity starter module here, the reverse of the open
      // question factory. The order follows this constructor, not a shared convention.
      return new CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), fragmentParam);
    }
  }

  private static final class CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
        ScreencastQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * The linker dialog is the only course player child here built without a
   * LifecycleBoundScopeModule. It gets only its parents and the dialog itself.
   */
  private static final class CEM_LQD3_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_LQD3_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
        SelectLinkerDialog dialogParam) {
      Preconditions.checkNotNull(dialogParam);
      // No per-call module is created, so this subcomponent has nothing lifecycle-bound of its
      // own. Adding one means changing both this call and the constructor it targets.
      return new CEM_LQD3_SelectLinkerDialogSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, dialogParam);
    }
  }

  /**
   * The select linker question fragment and the linker dialog have separate factories. Each gets
   * its own subcomponent even when both belong to the same question.
   */
  private static final class CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
        SelectLinkerQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * Standard course player fragment factory: parent activity subcomponent, a new lifecycle module,
   * and the fragment.
   */
  private static final class CEM_AQF3_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_AQF3_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
        AreaQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_AQF3_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * Same pattern as the area question factory. Keeping these factories uniform lets the fragment
   * types share one injection path.
   */
  private static final class CEM_OQF3_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_OQF3_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
        OrderQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_OQF3_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * Same pattern. The fragment is bound as the instance for its own subcomponent only.
   */
  private static final class CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
        MultipleChoicesQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * Same pattern as the other course player question factories.
   */
  private static final class CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
        FillTheGapsQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * The media fragment hangs under the element viewer activity, not the course player. It resolves
   * activity-level bindings from ElementViewerActivitySubcomponentImpl.
   */
  private static final class CEM_MF4_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_MF4_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(
        MediaFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      // Each media fragment instance gets a new lifecycle module under the shared element viewer
      // parent.
      return new CEM_MF4_MediaFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }

  /**
   * Like the media fragment, the sheet fragment is a child of the element viewer activity
   * subcomponent in this file.
   */
  private static final class CEM_SF4_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SF4_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(
        SheetFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      // A new lifecycle module per sheet fragment, so nothing lifecycle-bound carries over from a
      // previous sheet.
      return new CEM_SF4_SheetFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fragmentParam);
    }
  }
}
