package com.m360.android.di;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideGetCourseElementInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumRepositoryFactory;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.android.path.ui.description.view.PathDescriptionActivity;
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
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {

    /**
     * Per-activity graph for ChallengePlayerActivity. It reuses the app component's factories and
     * adds the course element fragment factory and activity-level interactors.
     */
    private static final class ChallengePlayerActivitySubcomponentImpl implements ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent {
        /**
         * Stays null until initialize assigns it, so the injector map must not be built before
         * initialize has run.
         */
        private Provider<ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory> challengePlayerCourseElementFragmentSubcomponentFactoryProvider;

        /**
         * Assigned in initialize and memoized there, unlike the interactor methods below, which
         * build a new object on each call.
         */
        private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

        /**
         * Self-reference handed to child factories so fragment subcomponents can call back into
         * this activity's bindings.
         */
        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // App-wide injector factories plus the challenge player's own course element fragment factory
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The size hint of 38 matches the entries below: 37 app-wide factories plus this
            // activity's own fragment factory. Guava's builder rejects null values, so each
            // provider field must already be assigned by initialize before this runs. A key added
            // twice makes build() throw. The raw Provider casts are needed because each field is
            // typed to its own factory, and generic Provider types are not interchangeable.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, ((Provider) (appComponentImpl.homeActivitySubcomponentFactoryProvider))).put(UserProfileActivity.class, ((Provider) (appComponentImpl.userProfileActivitySubcomponentFactoryProvider))).put(SettingsActivity.class, ((Provider) (appComponentImpl.settingsActivitySubcomponentFactoryProvider))).put(MyTrainingsFragment.class, ((Provider) (appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider))).put(UserListActivity.class, ((Provider) (appComponentImpl.userListActivitySubcomponentFactoryProvider))).put(MyGroupsActivity.class, ((Provider) (appComponentImpl.myGroupsActivitySubcomponentFactoryProvider))).put(UserFeedActivity.class, ((Provider) (appComponentImpl.userFeedActivitySubcomponentFactoryProvider))).put(ProgramActivity.class, ((Provider) (appComponentImpl.programActivitySubcomponentFactoryProvider))).put(ProgramMemberListActivity.class, ((Provider) (appComponentImpl.programMemberListActivitySubcomponentFactoryProvider))).put(GroupActivity.class, ((Provider) (appComponentImpl.groupActivitySubcomponentFactoryProvider))).put(GroupMemberListActivity.class, ((Provider) (appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider))).put(PdfViewerActivity.class, ((Provider) (appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider))).put(DeepLinkActivity.class, ((Provider) (appComponentImpl.deepLinkActivitySubcomponentFactoryProvider))).put(VideoPlayerActivity.class, ((Provider) (appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider))).put(ReactionSummaryDialogFragment.class, ((Provider) (appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider))).put(CameraFragment.class, ((Provider) (appComponentImpl.cameraFragmentSubcomponentFactoryProvider))).put(FullScreenImageViewerActivity.class, ((Provider) (appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider))).put(ChallengePlayerActivity.class, ((Provider) (appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider))).put(ResponseRetryActivity.class, ((Provider) (appComponentImpl.responseRetryActivitySubcomponentFactoryProvider))).put(LandingActivity.class, ((Provider) (appComponentImpl.landingActivitySubcomponentFactoryProvider))).put(ProgramModulesActivity.class, ((Provider) (appComponentImpl.programModulesActivitySubcomponentFactoryProvider))).put(CourseFragment.class, ((Provider) (appComponentImpl.courseFragmentSubcomponentFactoryProvider))).put(PlayerForumActivity.class, ((Provider) (appComponentImpl.playerForumActivitySubcomponentFactoryProvider))).put(NewsFeedForumActivity.class, ((Provider) (appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider))).put(CorrectionDetailActivity.class, ((Provider) (appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider))).put(PathDescriptionActivity.class, ((Provider) (appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider))).put(CatalogSectionActivity.class, ((Provider) (appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider))).put(CreatePostActivity.class, ((Provider) (appComponentImpl.createPostActivitySubcomponentFactoryProvider))).put(ForumFragment.class, ((Provider) (appComponentImpl.forumFragmentSubcomponentFactoryProvider))).put(SyncOfflineAttemptsJobService.class, ((Provider) (appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider))).put(CoursePlayerActivity.class, ((Provider) (appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider))).put(ElementViewerActivity.class, ((Provider) (appComponentImpl.elementViewerActivitySubcomponentFactoryProvider))).put(ScormPlayerActivity.class, ((Provider) (appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider))).put(SearchFragment.class, ((Provider) (appComponentImpl.searchFragmentSubcomponentFactoryProvider))).put(SearchFiltersActivity.class, ((Provider) (appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider))).put(SyncSharedModeContentJobService.class, ((Provider) (appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider))).put(CleanStorageJobService.class, ((Provider) (appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider))).put(ChallengePlayerCourseElementFragment.class, ((Provider) (challengePlayerCourseElementFragmentSubcomponentFactoryProvider))).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is the string-keyed one and is always empty, so lookup works only by
            // class. A class missing from the first map cannot be injected through this injector.
            // A new map and injector are built on every call. The entries hold providers, so no
            // factory is created until a fragment actually asks for one.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Each call builds a new interactor from repositories fetched through KoinToDaggerModule.
         * Nothing is cached at this level.
         */
        private GetCourseElementInteractor getCourseElementInteractor() {
            return ChallengePlayerModule_Companion_ProvideGetCourseElementInteractorFactory.provideGetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
        }

        private SendUserAnswerInteractor sendUserAnswerInteractor() {
            // The play-offline value is taken straight from the module companion on each call, not
            // through a cached provider.
            return ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_QuestionCheckerFactory.questionChecker(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker(), ChallengePlayerModule.Companion.providePlayOffline());
        }

        private SaveUserAnswerInteractor saveUserAnswerInteractor() {
            // The cast assumes the app-level binding yields a CoursePlayerRepository. Any other
            // type fails here with ClassCastException, not at build time.
            return ChallengePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory.provideSaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
        }

        private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
            // Built fresh per call, like the other interactors, from course, media and local
            // repositories.
            return ChallengePlayerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
        }

        /**
         * Runs once per subcomponent. It creates the providers that the injector map and the
         * interactor lookup depend on.
         */
        private void initialize(final ChallengePlayerActivity activity) {
            // Each get() returns a new factory bound to this activity subcomponent. Fragment
            // subcomponents built from it can therefore reach activity-level bindings.
            this.challengePlayerCourseElementFragmentSubcomponentFactoryProvider = new Provider<ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory>() {
                @Override
                public ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory get() {
                    return new ChallengePlayerCourseElementFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl);
                }
            };
            // DoubleCheck caches the first result, so every get() returns one shared interactor
            // for the life of this subcomponent. The arguments are factories, not instances, so
            // the repositories are resolved only on that first get().
            this.provideForumHighlightsInteractorProvider = DoubleCheck.provider(ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), ForumModule_Companion_ProvideForumRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_PlayerSocialVisibilityHelperFactory.create(), ChallengePlayerModule_Companion_ProvidePlayOfflineFactory.create()));
        }

        @Override
        public void inject(ChallengePlayerActivity activity) {
            // Delegates so that the returned instance from the helper can be ignored here.
            // Injection mutates the activity in place.
            injectChallengePlayerActivity(activity);
        }

        private ChallengePlayerActivity injectChallengePlayerActivity(ChallengePlayerActivity instance) {
            // Only the activity's AndroidInjector is set here. Fragments attached to this activity
            // reach their factories through that injector, including
            // ChallengePlayerCourseElementFragment.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Graph for a single ChallengePlayerCourseElementFragment. It holds both the app component and
     * the parent activity subcomponent so its bindings can reach either level.
     */
    private static final class ChallengePlayerCourseElementFragmentSubcomponentImpl implements ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent {
        private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

        /**
         * The fragment instance this subcomponent was created for. It is fixed for the
         * subcomponent's lifetime.
         */
        private final ChallengePlayerCourseElementFragment arg0;

        /**
         * These factory providers are not final. Each remains null until assigned after the
         * constructor's field assignments, so nothing may read them before initialize returns.
         */
        private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory> bongoQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

        /**
         * The three fields are assigned before initialize is called, so initialize can read the
         * parent components and the fragment.
         */
        private ChallengePlayerCourseElementFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, final ChallengePlayerCourseElementFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.arg0 = fragmentParam;
            initialize(fragmentParam);
        }
    }
}
