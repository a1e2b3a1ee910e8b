package com.m360.android.di;
import android.app.Application;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.api.NetworkCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.data.cache.LoadCatalogOffline_Factory;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.di.CatalogModule_Companion_BindCatalogRepositoryFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.data.ProgramRepositoryImpl_Factory;
import com.m360.android.core.program.data.api.ProgramApi_Factory;
import com.m360.android.core.program.data.api.ProgramNetworkRepository_Factory;
import com.m360.android.core.program.data.mapper.GroupsLibraryMapper_Factory;
import com.m360.android.core.program.data.mapper.ModuleMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper_Factory;
import com.m360.android.core.program.data.mapper.SkillsMapper_Factory;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.UserAttemptMapper_Factory;
import com.m360.android.core.program.data.realm.ProgramRealmRepository_Factory;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl_Factory;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource_Factory;
import com.m360.android.core.resources.data.ResourcesRepository_Factory;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.scorm.M360ScormUserNameProvider_Factory;
import com.m360.android.core.training.mapper.DurationMapper_Factory;
import com.m360.android.core.utils.notification.NotificationCenterImpl_Factory;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.android.media.ui.navigator.MediaPreviewStarter_Factory;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.android.offline.download.AndroidDownloadCenter_Factory;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.CourseDownloader_Factory;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader_Factory;
import com.m360.android.offline.download.downloaders.PathDownloader_Factory;
import com.m360.android.offline.download.downloaders.ProgramDownloader_Factory;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader_Factory;
import com.m360.android.offline.download.notification.DownloadManager;
import com.m360.android.offline.download.notification.DownloadManager_Factory;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler_Factory;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DiskSpaceWatcher_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms_Factory;
import com.m360.android.player.analytics.PlayerAnalyticsImpl_Factory;
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl_Factory;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.richtext.RichTextDarkModeAdapter_Factory;
import com.m360.android.richtext.RichTextParser_Factory;
import com.m360.android.richtext.RichTextUrlActivator_Factory;
import com.m360.android.richtext.RichTextViewOnClickListener_Factory;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository_Factory;
import com.m360.android.scorm.data.api.ScormApi_Factory;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository_Factory;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.data.api.NetworkSearchRepository_Factory;
import com.m360.android.search.data.api.SearchApi_Factory;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper_Factory;
import com.m360.android.search.data.api.mapper.SearchResultsMapper_Factory;
import com.m360.android.search.data.cache.CachedSearchFilterRepository_Factory;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository_Factory;
import com.m360.android.search.di.SearchModule_ProvideSearchRepositoryFactory;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.sharedmode.di.SharedModeModule_CleanStorageService;
import com.m360.android.sharedmode.di.SharedModeModule_SyncOfflineContentJobService;
import com.m360.android.util.media.MediaViewerLauncherImpl;
import com.m360.android.util.media.MediaViewerLauncherImpl_Factory;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DaggerAppComponent {

    /**
     * Holds one provider per binding. Scoped bindings (wrapped in DoubleCheck) return one instance
     * for the component's lifetime. All other bindings build a new object on every get().
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Provider fields are null until initialize assigns them, and each is assigned exactly
         * once.
         */
        private Provider<AndroidDownloadCenter> androidDownloadCenterProvider;
        private Provider<Application> applicationProvider;
        private Provider<PlayerAnalytics> bindAnalyticsProvider;
        private Provider<CatalogRepository> bindCatalogRepositoryProvider;
        private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;
        private Provider<ProgramRegistrator> bindProgramRegistratorProvider;
        private Provider<ProgramRepository> bindProgramRepositoryProvider;
        private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;
        private Provider<SearchFilterRepository> bindSearchFilterRepositoryProvider;
        private Provider<CachedCatalogRepository> cachedCatalogRepositoryProvider;
        private Provider<CachedSearchRepository> cachedSearchRepositoryProvider;
        private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;
        private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory> challengePlayerActivitySubcomponentFactoryProvider;
        private Provider<SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;
        private Provider<CourseDownloader> courseDownloaderProvider;
        private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;
        private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;
        private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;
        private Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;
        private Provider<DeleteOfflineElement> deleteOfflineElementProvider;
        private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;
        private Provider<DownloadManager> downloadManagerProvider;
        private Provider<ElementDownloader> elementDownloaderProvider;
        private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;
        private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;
        private Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;
        private Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;
        private Provider<GlobalDownloadNotificationHandler> globalDownloadNotificationHandlerProvider;
        private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
        private Provider<LoadCatalogOffline> loadCatalogOfflineProvider;
        private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;
        private Provider<MediaPreviewStarter> mediaPreviewStarterProvider;
        private Provider<MediaViewerLauncherImpl> mediaViewerLauncherImplProvider;
        private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

        /**
         * Builds the provider graph in a fixed order. Every factory keeps the provider objects it
         * is given when create() runs. A provider field read before its own assignment is still
         * null, and that null is what gets captured. So a binding must stay below every binding it
         * feeds on. For example, elementDownloaderProvider reads downloadManagerProvider,
         * scormAttemptTemplateDownloaderProvider and diskSpaceWatcherProvider, so all three are
         * assigned above it.
         */
        private void initialize(final Application applicationParam) {
            // Subcomponent factory providers capture only the component, so their position in
            // initialize does not matter. Each get() returns a new factory. Nothing for a screen
            // or service is built until that screen or service asks.
            this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
                    return new HomeActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.userProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory get() {
                    return new UserProfileActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
                    return new SettingsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.myTrainingsFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory get() {
                    return new MyTrainingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.userListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory get() {
                    return new UserListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.myGroupsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory get() {
                    return new MyGroupsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.userFeedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory get() {
                    return new UserFeedActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.programActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory get() {
                    return new ProgramActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.programMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory get() {
                    return new ProgramMemberListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.groupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory get() {
                    return new GroupActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.groupMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory get() {
                    return new GroupMemberListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.pdfViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory get() {
                    return new PdfViewerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
                    return new DeepLinkActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
                    return new VideoPlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.reactionSummaryDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory get() {
                    return new ReactionSummaryDialogFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.cameraFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory get() {
                    return new CameraFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.fullScreenImageViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory get() {
                    return new FullScreenImageViewerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.challengePlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory get() {
                    return new ChallengePlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.responseRetryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent.Factory get() {
                    return new ResponseRetryActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.landingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory get() {
                    return new LandingActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.programModulesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory get() {
                    return new ProgramModulesActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.courseFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory get() {
                    return new CourseFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.playerForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory get() {
                    return new PlayerForumActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.newsFeedForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory get() {
                    return new NewsFeedForumActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.correctionDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory get() {
                    return new CorrectionDetailActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.pathDescriptionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent.Factory get() {
                    return new PathDescriptionActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.catalogSectionActivitySubcomponentFactoryProvider = new Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory>() {
                @Override
                public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory get() {
                    return new CatalogSectionActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.createPostActivitySubcomponentFactoryProvider = new Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory>() {
                @Override
                public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory get() {
                    return new CreatePostActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.forumFragmentSubcomponentFactoryProvider = new Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory>() {
                @Override
                public ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory get() {
                    return new ForumFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The background job services use the same lazy pattern as the screens. A job that
            // never runs never creates its subcomponent factory.
            this.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory>() {
                @Override
                public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory get() {
                    return new SyncOfflineAttemptsJobServiceSubcomponentFactory(appComponentImpl);
                }
            };
            this.coursePlayerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory>() {
                @Override
                public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory get() {
                    return new CoursePlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.elementViewerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory>() {
                @Override
                public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory get() {
                    return new ElementViewerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.scormPlayerActivitySubcomponentFactoryProvider = new Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory>() {
                @Override
                public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory get() {
                    return new ScormPlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
                @Override
                public SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
                    return new SearchFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.searchFiltersActivitySubcomponentFactoryProvider = new Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory>() {
                @Override
                public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory get() {
                    return new SearchFiltersActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.syncSharedModeContentJobServiceSubcomponentFactoryProvider = new Provider<SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory>() {
                @Override
                public SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory get() {
                    return new SyncSharedModeContentJobServiceSubcomponentFactory(appComponentImpl);
                }
            };
            this.cleanStorageJobServiceSubcomponentFactoryProvider = new Provider<SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory>() {
                @Override
                public SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory get() {
                    return new CleanStorageJobServiceSubcomponentFactory(appComponentImpl);
                }
            };
            // Nothing below relies on mediaPreviewStarterProvider being scoped. Each get() on it
            // yields a new MediaPreviewStarter.
            this.mediaPreviewStarterProvider = MediaPreviewStarter_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create());
            // Depends on mediaPreviewStarterProvider, so it must follow it.
            // richTextViewOnClickListenerProvider in turn captures this provider.
            this.mediaViewerLauncherImplProvider = MediaViewerLauncherImpl_Factory.create(KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), mediaPreviewStarterProvider);
            this.richTextViewOnClickListenerProvider = RichTextViewOnClickListener_Factory.create(mediaViewerLauncherImplProvider);
            // Every get() returns this exact Application object. InstanceFactory.create rejects a
            // null application, so initialize fails early instead of handing null to later
            // bindings.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // Uses the Application instance factory, so it has to come after applicationProvider.
            this.resourcesRepositoryProvider = ResourcesRepository_Factory.create(applicationProvider);
            // The raw cast passes the Application provider where the factory declares another
            // Provider type. The object handed over is the same Application. Generic types are
            // erased, so no type check happens at this line.
            this.notificationCenterImplProvider = NotificationCenterImpl_Factory.create((Provider) applicationProvider);
            // DoubleCheck keeps the first instance it builds and returns it on every later get(),
            // so the whole component shares one notification handler. downloadManager,
            // elementDownloader, courseDownloader, programDownloader, pathDownloader and
            // androidDownloadCenter all receive this same provider. Replacing it with the bare
            // factory would give each of those six its own handler.
            this.globalDownloadNotificationHandlerProvider = DoubleCheck.provider(GlobalDownloadNotificationHandler_Factory.create(resourcesRepositoryProvider, (Provider) notificationCenterImplProvider));
            // Scoped: one DownloadManager per component. It depends on the scoped notification
            // handler, so that handler is always the same instance across all downloads.
            this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(globalDownloadNotificationHandlerProvider, KoinToDaggerModule_ConfigRepositoryFactory.create()));
            // Unscoped: each get() builds a new RichTextParser with a new RichTextUrlActivator and
            // RichTextDarkModeAdapter. The element, course, program and path downloaders all
            // capture this provider, so it must be assigned before them.
            this.richTextParserProvider = RichTextParser_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create(), KoinToDaggerModule_NetworkCheckerFactory.create(), RichTextUrlActivator_Factory.create(), RichTextDarkModeAdapter_Factory.create());
            this.scormApiProvider = ScormApi_Factory.create(KoinToDaggerModule_HttpClientFactory.create());
            this.networkScormAttemptRepositoryProvider = NetworkScormAttemptRepository_Factory.create(scormApiProvider);
            this.m360ScormUserNameProvider = M360ScormUserNameProvider_Factory.create(KoinToDaggerModule_UserRepositoryFactory.create());
            // The SCORM template repository receives the user name provider assigned just above.
            // Both are unscoped, so each get() builds a new pair.
            this.realmScormAttemptTemplateRepositoryProvider = RealmScormAttemptTemplateRepository_Factory.create(m360ScormUserNameProvider);
            // Combines the network and Realm attempt repositories. It must precede the element
            // downloader and deleteOfflineElement, which capture it.
            this.scormAttemptTemplateDownloaderProvider = ScormAttemptTemplateDownloader_Factory.create(networkScormAttemptRepositoryProvider, realmScormAttemptTemplateRepositoryProvider);
            // Shares the same Application instance as resources, notifications and analytics. Each
            // get() still builds a new DiskSpaceWatcher.
            this.diskSpaceWatcherProvider = DiskSpaceWatcher_Factory.create((Provider) applicationProvider);
            // Unscoped: each get() builds a new ElementDownloader. Its downloadManager and
            // notification handler inputs are the scoped singletons, so every copy talks to the
            // same two instances. It must come after richTextParserProvider and
            // diskSpaceWatcherProvider, which it captures.
            this.elementDownloaderProvider = ElementDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), KoinToDaggerModule_CourseElementRepositoryFactory.create(), KoinToDaggerModule_CorrectionRepositoryFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), downloadManagerProvider, scormAttemptTemplateDownloaderProvider, globalDownloadNotificationHandlerProvider, richTextParserProvider, diskSpaceWatcherProvider);
            // Receives the same scormAttemptTemplateDownloaderProvider that element downloads use.
            // Because that provider is unscoped, each side still gets its own template downloader
            // instance.
            this.deleteOfflineElementProvider = DeleteOfflineElement_Factory.create(KoinToDaggerModule_CourseElementRepositoryFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), scormAttemptTemplateDownloaderProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create());
            // Captures deleteOfflineElementProvider, so it must stay below it. courseDownloader,
            // programDownloader, pathDownloader and androidDownloadCenter all capture this
            // provider, so it must be assigned before them.
            this.deleteOfflineCourseProvider = DeleteOfflineCourse_Factory.create(KoinToDaggerModule_SharedModeRepositoryFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), deleteOfflineElementProvider);
            // Needs deleteOfflineCourseProvider and elementDownloaderProvider to be assigned
            // already. Like the element downloader it is unscoped, so each get() returns a fresh
            // instance.
            this.courseDownloaderProvider = CourseDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), richTextParserProvider, KoinToDaggerModule_CourseRepositoryFactory.create(), elementDownloaderProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create(), downloadManagerProvider, globalDownloadNotificationHandlerProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), deleteOfflineCourseProvider, diskSpaceWatcherProvider);
            this.programStatusMapperProvider = ProgramStatusMapper_Factory.create(UserAttemptMapper_Factory.create());
            this.programMapperProvider = ProgramMapper_Factory.create(GroupsLibraryMapper_Factory.create(), SkillsMapper_Factory.create(), ModuleMapper_Factory.create(), DurationMapper_Factory.create());
            this.summarizedProgramMapperProvider = SummarizedProgramMapper_Factory.create(DurationMapper_Factory.create());
            // The three mapper providers above must already be assigned here.
            // DurationMapper_Factory.create() is called separately for programMapper and
            // summarizedProgramMapper. Both are unscoped, so nothing is shared between them either
            // way.
            this.programRealmRepositoryProvider = ProgramRealmRepository_Factory.create(KoinToDaggerModule_SessionWorkspaceDaoFactory.create(), programStatusMapperProvider, programMapperProvider, summarizedProgramMapperProvider);
            // programApiProvider is unscoped yet reused by the network repository, the registrator
            // and the user data source. Each of them gets its own ProgramApi whenever it asks.
            this.programApiProvider = ProgramApi_Factory.create(KoinToDaggerModule_HttpClientFactory.create());
            this.programNetworkRepositoryProvider = ProgramNetworkRepository_Factory.create(programApiProvider);
            // summarizedProgramMapperProvider is shared as a provider object with
            // programRealmRepositoryProvider. It is unscoped, so the two still get separate mapper
            // instances.
            this.programRepositoryImplProvider = ProgramRepositoryImpl_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_SessionWorkspaceDaoFactory.create(), programRealmRepositoryProvider, programNetworkRepositoryProvider, KoinToDaggerModule_SharedModeRepositoryFactory.create(), summarizedProgramMapperProvider, KoinToDaggerModule_NetworkCheckerFactory.create());
            // Only this scoped wrapper is passed on: to programDownloader,
            // getOfflineCatalogPrograms and networkSearchRepository. Those three therefore share
            // one ProgramRepository. A get() on programRepositoryImplProvider itself builds a new
            // ProgramRepositoryImpl each time. The raw cast lets the implementation provider stand
            // in for the interface type.
            this.bindProgramRepositoryProvider = DoubleCheck.provider((Provider) programRepositoryImplProvider);
            // Uses the scoped bindProgramRepositoryProvider rather than the implementation
            // provider, so downloads read the same ProgramRepository as the catalog and search
            // code. It has to follow both bindProgramRepositoryProvider and
            // courseDownloaderProvider.
            this.programDownloaderProvider = ProgramDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), richTextParserProvider, bindProgramRepositoryProvider, KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), KoinToDaggerModule_SharedModeRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), courseDownloaderProvider, elementDownloaderProvider, downloadManagerProvider, globalDownloadNotificationHandlerProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), deleteOfflineCourseProvider, deleteOfflineElementProvider, diskSpaceWatcherProvider);
            // Takes the same course, element and delete providers as programDownloader. Those are
            // unscoped, so the instances it obtains are separate from programDownloader's.
            this.pathDownloaderProvider = PathDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), richTextParserProvider, downloadManagerProvider, globalDownloadNotificationHandlerProvider, diskSpaceWatcherProvider, KoinToDaggerModule_LoadDetailedPathInteractorFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), KoinToDaggerModule_SharedModeRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), courseDownloaderProvider, elementDownloaderProvider, deleteOfflineCourseProvider, deleteOfflineElementProvider);
            // A single AndroidDownloadCenter is held for the component's lifetime. Its inputs mix
            // scoped providers (notification handler, download manager) with unscoped ones (the
            // three downloaders and deleteOfflineCourse). Only the scoped ones are guaranteed to
            // be shared with other users of those providers.
            this.androidDownloadCenterProvider = DoubleCheck.provider(AndroidDownloadCenter_Factory.create(globalDownloadNotificationHandlerProvider, downloadManagerProvider, courseDownloaderProvider, programDownloaderProvider, pathDownloaderProvider, deleteOfflineCourseProvider));
            this.networkCatalogRepositoryProvider = NetworkCatalogRepository_Factory.create(KoinToDaggerModule_CatalogApiFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create());
            // Reads programs through the shared bindProgramRepositoryProvider, so it sees the same
            // repository instance as the downloaders.
            this.getOfflineCatalogProgramsProvider = GetOfflineCatalogPrograms_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), bindProgramRepositoryProvider, KoinToDaggerModule_SharedModeRepositoryFactory.create());
            this.getOfflineCatalogCoursesProvider = GetOfflineCatalogCourses_Factory.create(KoinToDaggerModule_CourseRepositoryFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), KoinToDaggerModule_SharedModeRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
            // Captures the offline programs and courses providers, so it must stay below both.
            this.loadCatalogOfflineProvider = LoadCatalogOffline_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), getOfflineCatalogProgramsProvider, getOfflineCatalogCoursesProvider);
            // Unscoped: combines the network catalog source with the offline loader. It is only
            // reached through the scoped bindCatalogRepositoryProvider below.
            this.cachedCatalogRepositoryProvider = CachedCatalogRepository_Factory.create(networkCatalogRepositoryProvider, loadCatalogOfflineProvider);
            // One cache container registry per component. Both bindCatalogRepositoryProvider and
            // provideSearchRepositoryProvider are given this same provider, so they receive the
            // same registry instance. It must be assigned before either of them.
            this.provideCacheContainerRegistryProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCacheContainerRegistryFactory.create());
            // Scoped: the catalog repository is built once from an unscoped
            // CachedCatalogRepository factory and the shared registry. Later get() calls return
            // that first instance.
            this.bindCatalogRepositoryProvider = DoubleCheck.provider(CatalogModule_Companion_BindCatalogRepositoryFactory.create(cachedCatalogRepositoryProvider, provideCacheContainerRegistryProvider));
            this.programRegistratorImplProvider = ProgramRegistratorImpl_Factory.create(programApiProvider);
            // Scoped: one ProgramRegistrator per component, built on the first get(). It must come
            // after programApiProvider.
            this.bindProgramRegistratorProvider = DoubleCheck.provider((Provider) programRegistratorImplProvider);
            this.programUserNetworkDataSourceProvider = ProgramUserNetworkDataSource_Factory.create(programApiProvider);
            this.programUserRepositoryImplProvider = ProgramUserRepositoryImpl_Factory.create(programUserNetworkDataSourceProvider);
            // Scoped wrapper over an unscoped chain: ProgramUserRepositoryImpl, then
            // ProgramUserNetworkDataSource, then ProgramApi. The chain runs once, on the first
            // get().
            this.bindProgramUserRepositoryProvider = DoubleCheck.provider((Provider) programUserRepositoryImplProvider);
            // Scoped with no inputs: a single CoursePlayerRepository for the component.
            this.bindCoursePlayerRepositoryProvider = DoubleCheck.provider((Provider) CoursePlayerRepositoryImpl_Factory.create());
            this.playerAnalyticsImplProvider = PlayerAnalyticsImpl_Factory.create((Provider) applicationProvider, KoinToDaggerModule_AnalyticsManagerFactory.create());
            // Scoped: one PlayerAnalytics per component, built from the Application and the
            // analytics manager on the first get().
            this.bindAnalyticsProvider = DoubleCheck.provider((Provider) playerAnalyticsImplProvider);
            // Derives the SCORM base URL from the URL config. Being unscoped, the value is
            // computed again on every get().
            this.provideScormBaseUrlProvider = ScormAppModule_ProvideScormBaseUrlFactory.create(KoinToDaggerModule_UrlConfigFactory.create());
            this.searchApiProvider = SearchApi_Factory.create(KoinToDaggerModule_HttpClientFactory.create());
            // Scoped with no inputs, so one filter repository exists per component. It must be
            // assigned before networkSearchRepositoryProvider, which captures it.
            this.bindSearchFilterRepositoryProvider = DoubleCheck.provider((Provider) CachedSearchFilterRepository_Factory.create());
            // Shares bindProgramRepositoryProvider and bindSearchFilterRepositoryProvider with the
            // rest of the graph. The two mappers are unscoped and are rebuilt on each get().
            this.networkSearchRepositoryProvider = NetworkSearchRepository_Factory.create(searchApiProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), bindProgramRepositoryProvider, KoinToDaggerModule_PathRepositoryFactory.create(), bindSearchFilterRepositoryProvider, KoinToDaggerModule_UserRepositoryFactory.create(), SearchResultsMapper_Factory.create(), ApiSearchFilterMapper_Factory.create());
            this.cachedSearchRepositoryProvider = CachedSearchRepository_Factory.create(networkSearchRepositoryProvider);
            // Scoped like the catalog binding and tied to the same registry. The unscoped
            // cachedSearchRepositoryProvider is only called when this wrapper first builds its
            // value.
            this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(cachedSearchRepositoryProvider, provideCacheContainerRegistryProvider));
        }
    }

}
