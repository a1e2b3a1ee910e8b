package com.m360.android.di;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.internal.Preconditions;

/**
 * Holds the factories that build one child graph per activity or fragment. Apart from the parent
 * graphs they capture, the factories keep no state, so one factory can serve any number of
 * screens. Each create call returns a new, independent child graph.
 */
public final class DaggerAppComponent {
    /**
     * Builds the child graph for a challenge player screen. It captures only the application
     * graph, because this screen sits directly under it.
     */
    private static final class ChallengePlayerActivitySubcomponentFactory implements ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory {
        /**
         * The child graph reads application-wide bindings through this reference, so it must be
         * the same instance that created this factory.
         */
        private final AppComponentImpl appComponentImpl;

        private ChallengePlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent create(ChallengePlayerActivity instance) {
            // Throws a NullPointerException before any child graph exists, so the impl constructor
            // never receives a null screen.
            Preconditions.checkNotNull(instance);
            // No LifecycleBoundScopeModule is passed here, unlike most factories below. The impl
            // for this screen takes only the parent and the activity.
            return new ChallengePlayerActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Builds the graph for one course element fragment inside a challenge player screen. It needs
     * both ancestors, because the fragment reads bindings from the activity graph as well as from
     * the application graph.
     */
    private static final class ChallengePlayerCourseElementFragmentSubcomponentFactory implements ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Must be the graph of the activity that hosts the fragment, since the fragment reads its
         * activity-level bindings from this reference.
         */
        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private ChallengePlayerCourseElementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        }

        @Override
        public ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent create(ChallengePlayerCourseElementFragment fragment) {
            // A null fragment is rejected here, as in every create method of this class, before
            // anything is built.
            Preconditions.checkNotNull(fragment);
            return new ChallengePlayerCourseElementFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * The factories from here through the select-linker one form a three-level chain: application,
     * challenge player activity, course element fragment. All three parents are captured so the
     * question and content fragments can reach bindings at every level.
     */
    private static final class CEM_SF_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        /**
         * The intermediate fragment graph. The sheet's child graph is handed this reference
         * alongside the activity and application graphs.
         */
        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_SF_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new LifecycleBoundScopeModule is made on every call, so two sheets never share a
            // module instance.
            return new CEM_SF_SheetFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    private static final class CEM_MF_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_MF_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Like the sheet factory, this gives each media fragment its own new lifecycle-bound
            // module on every call.
            return new CEM_MF_MediaFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    private static final class CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(TrueFalseQuestionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // This child graph is built without a LifecycleBoundScopeModule. Its impl takes only
            // the three parents and the fragment, unlike the other question fragments in this
            // chain.
            return new CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, fragment);
        }
    }

    private static final class CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(FillTheGapsQuestionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each fill-the-gaps fragment gets a module instance of its own. Sharing one across
            // calls would let separate fragments share it.
            return new CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    private static final class CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(MultipleChoicesQuestionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // This follows the same per-call module rule as the other question fragments, so each
            // multiple-choice fragment has its own module.
            return new CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    private static final class CEM_OQF_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_OQF_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(OrderQuestionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CEM_OQF_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    private static final class CEM_AQF_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_AQF_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(AreaQuestionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CEM_AQF_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    private static final class CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

        private CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
        }

        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(SelectLinkerQuestionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    /**
     * Builds the full-screen image viewer graph directly under the application graph. Like the
     * challenge player and the video player, it gets no LifecycleBoundScopeModule.
     */
    private static final class FullScreenImageViewerActivitySubcomponentFactory implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FullScreenImageViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent create(FullScreenImageViewerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FullScreenImageViewerActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * The camera fragment is bound straight under the application graph, not under an activity
     * graph. Its child graph therefore receives only the application parent, its own module and
     * the fragment.
     */
    private static final class CameraFragmentSubcomponentFactory implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CameraFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent create(CameraFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new module is made per camera fragment, so a recreated fragment never reuses the
            // previous one's module.
            return new CameraFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    /**
     * Follows the camera factory's pattern: application parent, a new module per call, and the
     * dialog fragment.
     */
    private static final class ReactionSummaryDialogFragmentSubcomponentFactory implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ReactionSummaryDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent create(ReactionSummaryDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReactionSummaryDialogFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
        }
    }

    /**
     * The video player, like the image viewer, gets no lifecycle-bound module. Its impl takes only
     * the parent and the activity.
     */
    private static final class VideoPlayerActivitySubcomponentFactory implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VideoPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VideoPlayerActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Activity-level graph for the deep-link screen, with a new lifecycle-bound module on every
     * create call.
     */
    private static final class DeepLinkActivitySubcomponentFactory implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DeepLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DeepLinkActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
        }
    }

    /**
     * The PDF viewer gets its own module per call, unlike the image and video viewers above.
     */
    private static final class PdfViewerActivitySubcomponentFactory implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PdfViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent create(PdfViewerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PdfViewerActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
        }
    }

    /**
     * Each group member list screen gets a new module. Two lists open at once never share one.
     */
    private static final class GroupMemberListActivitySubcomponentFactory implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GroupMemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent create(GroupMemberListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupMemberListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
        }
    }

    /**
     * The group detail screen is built with its own module, separate from any member list graph,
     * even when both screens are open together.
     */
    private static final class GroupActivitySubcomponentFactory implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GroupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent create(GroupActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
        }
    }
}
