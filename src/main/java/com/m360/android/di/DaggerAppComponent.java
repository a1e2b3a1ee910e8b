package com.m360.android.di;
import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import com.m360.android.search.data.api.NetworkSearchRepository;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl;
import com.m360.android.core.program.data.ProgramRepositoryImpl;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.search.data.api.SearchApi;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.mobile.util.cache.CacheContainerRegistry;
import org.koin.core.Koin;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.google.common.collect.ImmutableMap;
import com.m360.android.M360Application;
import com.m360.android.M360Application_MembersInjector;
import com.m360.android.achievements.di.AchievementDaggerHelper;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementHelperFactory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.ValidateVideoInteractor;
import com.m360.android.attachments.camera.presenter.CameraPresenter;
import com.m360.android.attachments.camera.presenter.MediaFolderProvider;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.attachments.camera.view.CameraFragment_MembersInjector;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor;
import com.m360.android.catalog.data.api.NetworkCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.data.cache.LoadCatalogOffline_Factory;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.di.CatalogModule_Companion_BindCatalogRepositoryFactory;
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter;
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.main.view.CatalogFragment_MembersInjector;
import com.m360.android.catalog.ui.section.di.CatalogSectionModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideGetCourseElementInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor;
import com.m360.android.core.group.core.interactor.LoadHomeGroupInteractor;
import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper_Factory;
import com.m360.mobile.path.core.interactor.GetPathProgress;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor_Factory;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState_Factory;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus_Factory;
import com.m360.android.core.program.data.ProgramRepositoryImpl_Factory;
import com.m360.android.core.program.data.api.ProgramApi;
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
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl_Factory;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource_Factory;
import com.m360.android.core.resources.data.ResourcesRepository_Factory;
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.scorm.M360ScormUserNameProvider_Factory;
import com.m360.mobile.attempt.core.interactor.GetCourseProgress;
import com.m360.mobile.attempt.core.interactor.GetProgramProgress;
import com.m360.android.core.training.mapper.DurationMapper_Factory;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper_Factory;
import com.m360.android.core.user.core.interactor.LoadUserListInteractor;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.core.utils.notification.NotificationCenterImpl_Factory;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FeedFlowControllerImpl_Factory;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumAnalyticsFactory;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumApiFactory;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumRepositoryFactory;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.createpost.di.CreatePostModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity_MembersInjector;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvideActivityFactory;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.ForumFragment_MembersInjector;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory_Factory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.android.media.ui.navigator.MediaPreviewStarter_Factory;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity_MembersInjector;
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment_MembersInjector;
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.course.view.CourseFragment_MembersInjector;
import com.m360.android.navigation.deeplink.di.DeepLinkModule;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideCourseNavigatorFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideDeepLinkDomainFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvidePackageManagerFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvidePackagesToExcludeFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideResolverFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideTransformerFactory;
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController;
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl;
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl;
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter;
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter;
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity_MembersInjector;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.main.view.MainFeedFragment_MembersInjector;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter_Factory;
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper_Factory;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.view.GroupFeedAdapter;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity_MembersInjector;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsUiModelMapper;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity_MembersInjector;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.presenter.HomePresenter;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.home.view.HomeActivity_MembersInjector;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.landing.view.LandingActivity_MembersInjector;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter_Factory;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper_Factory;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity_MembersInjector;
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity_MembersInjector;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_ClassroomModuleFragment;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_Companion_ProvideNavigatorFactory;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity_MembersInjector;
import com.m360.android.navigation.settings.presenter.SettingsPresenter;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.settings.view.SettingsActivity_MembersInjector;
import com.m360.android.navigation.user.list.presenter.UserListPresenter;
import com.m360.android.navigation.user.list.presenter.UserListUiModelMapper;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.user.list.view.UserListActivity_MembersInjector;
import com.m360.android.navigation.user.members.presenter.MemberListPresenter;
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity_MembersInjector;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.android.offline.download.AndroidDownloadCenter_Factory;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor_Factory;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.CourseDownloader_Factory;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader_Factory;
import com.m360.android.offline.download.downloaders.PathDownloader;
import com.m360.android.offline.download.downloaders.PathDownloader_Factory;
import com.m360.android.offline.download.downloaders.ProgramDownloader_Factory;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader_Factory;
import com.m360.android.offline.download.notification.DownloadManager;
import com.m360.android.offline.download.notification.DownloadManager_Factory;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler_Factory;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DiskSpaceWatcher_Factory;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;
import com.m360.android.offline.sync.core.interactor.UploadAttemptsInteractor;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms_Factory;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService_MembersInjector;
import com.m360.android.offline.ui.path.PathDownloadPresenter;
import com.m360.android.path.ui.description.view.PathDescriptionActivity;
import com.m360.android.path.ui.description.view.PathDescriptionActivity_MembersInjector;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.analytics.PlayerAnalyticsImpl_Factory;
import com.m360.android.player.analytics.PlayerProgressAnalytics;
import com.m360.android.player.analytics.PlayerVideoPitchAnalytics;
import com.m360.android.player.analytics.RatingAnalytics;
import com.m360.android.player.correction.presenter.CorrectionPresenter;
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.player.correction.view.CorrectionFragment_MembersInjector;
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
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.bongo.correction.presenter.BongoCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.correction.presenter.BongoCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionPresenter;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndUiModelMapper;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.media.di.MediaModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.open.correction.presenter.OpenEndedCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.correction.presenter.OpenEndedCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule_Companion_ProvideGetSheetPdfInteractorFactory;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl_Factory;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptUpdater;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCourseIdFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvideHeartbeaterFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptCloserFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptStarterFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory;
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity_MembersInjector;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.di.RatingModule_Companion_ProvideSharedPreferencesFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideGetCourseElementInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSaveUserAnswerInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity_MembersInjector;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment_MembersInjector;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.rating.RatingPresenter;
import com.m360.android.player.rating.RatingPromptInteractor;
import com.m360.android.player.rating.SharedPreferencesRatingRepository;
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.player.reactions.summary.presenter.ReactedUsersListMapper;
import com.m360.android.player.reactions.summary.presenter.ReactedUsersListsMapper;
import com.m360.android.player.reactions.summary.presenter.ReactionSummaryPresenter;
import com.m360.android.player.reactions.summary.presenter.ReactionSummaryTitleMapper;
import com.m360.android.player.reactions.summary.presenter.ReactionUiMapper;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment_MembersInjector;
import com.m360.android.profile.edit.view.EditProfileActivity;
import com.m360.android.profile.edit.view.EditProfileActivity_MembersInjector;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor_Factory;
import com.m360.mobile.profile.ui.UserHeaderUiModelMapper;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper_Factory;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter_Factory;
import com.m360.android.richtext.RichTextDarkModeAdapter;
import com.m360.android.richtext.RichTextDarkModeAdapter_Factory;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextParser_Factory;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.richtext.RichTextUrlActivator;
import com.m360.android.richtext.RichTextUrlActivator_Factory;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.android.richtext.RichTextViewOnClickListener_Factory;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor;
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor;
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater;
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository_Factory;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.api.ScormApi_Factory;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository_Factory;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository_Factory;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideOfflineFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormServerFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory;
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity_MembersInjector;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor;
import com.m360.android.search.core.interactor.SearchInteractor;
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor;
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
import com.m360.android.search.navigation.FragmentSearchNavigator;
import com.m360.android.search.ui.filter.di.SearchFiltersModule_ProvidesPresenterScopeFactory;
import com.m360.android.search.ui.filter.presenter.FiltersListUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFilterUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity_MembersInjector;
import com.m360.android.search.ui.main.di.SearchMainModule_ProvidesCoroutineScopeFactory;
import com.m360.android.search.ui.main.presenter.ActivityUiModelMapper;
import com.m360.android.search.ui.main.presenter.GroupUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchMainUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchPresenter;
import com.m360.android.search.ui.main.presenter.TrainingUiModelMapper;
import com.m360.android.search.ui.main.presenter.UserUiModelMapper;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.search.ui.main.view.SearchFragment_MembersInjector;
import com.m360.android.sharedmode.core.interactor.CleanOfflineContentInteractor;
import com.m360.android.sharedmode.core.interactor.SetSharedModeEnabledInteractor;
import com.m360.android.sharedmode.di.SharedModeModule_CleanStorageService;
import com.m360.android.sharedmode.di.SharedModeModule_SyncOfflineContentJobService;
import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.CleanStorageJobService_MembersInjector;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService_MembersInjector;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.FromDateToDateTextMapper;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityStarterActivityModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule_ProvideFragmentManagerFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.media.MediaViewerLauncherImpl;
import com.m360.android.util.media.MediaViewerLauncherImpl_Factory;
import com.m360.android.util.navigator.SettingsNavigator;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.android.validations.detail.CorrectionDetailActivity_MembersInjector;
import com.m360.android.validations.responseretry.di.ResponseRetryModule;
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
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;
import com.m360.mobile.classroom.navigation.ClassroomNavigator;
import com.m360.mobile.course.navigation.CourseNavigator;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor;
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater;
import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application component and one subcomponent per injected screen or service. Each
 * subcomponent keeps the AppComponentImpl it was created with and uses it for app-wide providers;
 * everything its own private methods build is created fresh on every call.
 *
 * Object graph for the element viewer. Each activity and fragment subcomponent holds the instance
 * it was created for (arg0) and builds most of its dependencies anew on each request.
 *
 * Root component holding one subcomponent per course-element screen. Each subcomponent binds to a
 * single fragment or dialog instance and builds that screen's object graph when its inject method
 * is called.
 *
 * Per-fragment subcomponents for the element viewer's course element screens. Each one builds a
 * fragment's presenters from its parent ElementViewerActivitySubcomponentImpl and from
 * AppComponentImpl. Apart from the provider-held objects, every factory method returns a new
 * instance on each call.
 *
 * Object graph for the app. The nested class below wires one course player screen from providers
 * held by the app-level component.
 *
 * Holds the fragment- and dialog-level subcomponents of the course player. Each one resolves its
 * bindings from the app-wide component and the enclosing course player activity subcomponent it is
 * created with.
 *
 * Per-fragment subcomponents for the course player question screens. Each holds the app component,
 * the enclosing course player activity subcomponent and the fragment it was built for, and creates
 * a new object graph on every injection.
 *
 * Holds the per-fragment subcomponents of the course player. Each one hangs off a
 * CoursePlayerActivitySubcomponentImpl and the shared AppComponentImpl, so it lives no longer than
 * the activity graph it was made from.
 *
 * Root of the object graph. Each nested class below serves one Android entry type: it builds that
 * type's dependencies and writes them into the instance passed to inject().
 *
 * Holds the nested component implementations that wire the app, the response retry activity and
 * the screens it hosts.
 *
 * Holds the per-screen injection graphs for the course-element question screens. Each nested class
 * serves one fragment or dialog instance and reaches shared objects through the app and activity
 * subcomponents it is handed.
 *
 * Holds the fragment and activity subcomponents that build the course element and challenge player
 * screens. Every private provision method constructs its objects anew on each call, so nothing
 * below is shared between two calls unless it comes from a Provider.
 *
 * Nested subcomponents are static classes, so none holds a hidden outer instance. Each one keeps
 * explicit references to the parent graphs whose bindings it reads, and those references must be
 * passed down when a child is created.
 *
 * Dependency graph for the app and the nested subcomponents of its challenge player. Each
 * subcomponent keeps its enclosing components and the object it was created for, and rebuilds
 * every unscoped dependency on each request.
 *
 * Holds one nested implementation per injected screen. Except for values taken from app-level
 * providers, each accessor builds a new object on every call, so nothing is shared between two
 * calls.
 *
 * Holds one subcomponent per screen. Each one builds that screen's objects when its inject method
 * runs.
 *
 * Dagger component of the app. Its nested factories create the per-screen
 * subcomponents, such as feed, search, scorm and course element question screens.
 *
 * Each nested factory stores the parent components it was handed and never builds them. Each call
 * to create builds a new child subcomponent, so two calls for the same fragment give two separate
 * graphs. Parent instances are shared; anything the new modules provide is not.
 *
 * Holds the factories that build one child graph per activity or fragment. Apart from the parent
 * graphs they capture, the factories keep no state, so one factory can serve any number of
 * screens. Each create call returns a new, independent child graph.
 *
 * Raw Provider casts in the injector map need the unchecked and rawtypes suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  /**
   * Every private factory method here builds a new object on each call and caches nothing, so
   * callers that share a dependency get separate instances, not one shared object.
   *
   * Holds one provider per binding. Scoped bindings (wrapped in DoubleCheck) return one instance
   * for the component's lifetime. All other bindings build a new object on every get().
   */
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      Preconditions.checkNotNull(application);
      return new AppComponentImpl(application);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final Application application;

    /**
     * These two providers are read with get() each time a downloader is built, so downloaders get
     * whatever the provider hands out at that moment.
     */
    private Provider<GlobalDownloadNotificationHandler> globalDownloadNotificationHandlerProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    /**
     * This field shares its name with the method below, but that method never reads it and always
     * constructs a new provider.
     */
    private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;

    /**
     * Self-reference captured by the anonymous subcomponent factory providers in initialize().
     */
    private final AppComponentImpl appComponentImpl = this;

    private AppComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      initialize(applicationParam);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) cleanStorageJobServiceSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private KoinInitializer koinInitializer() {
      return KoinInitializer_Factory.newInstance(application, richTextViewOnClickListenerProvider, androidDownloadCenterProvider);
    }

    private Koin koin() {
      return ApplicationModule_Companion_ProvideKoinFactory.provideKoin(application);
    }

    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(application);
    }

    private MediaPreviewStarter mediaPreviewStarter() {
      return new MediaPreviewStarter(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Each launcher gets its own mediaPreviewStarter() result along with the media repository.
     */
    private MediaViewerLauncherImpl mediaViewerLauncherImpl() {
      return new MediaViewerLauncherImpl(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), mediaPreviewStarter());
    }

    private ProgramApi programApi() {
      return new ProgramApi(KoinToDaggerModule_HttpClientFactory.httpClient());
    }

    private RichTextViewOnClickListener richTextViewOnClickListener() {
      return new RichTextViewOnClickListener(mediaViewerLauncherImpl());
    }

    private RichTextParser richTextParser() {
      return new RichTextParser(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), KoinToDaggerModule_NetworkCheckerFactory.networkChecker(), new RichTextUrlActivator(), new RichTextDarkModeAdapter());
    }

    private ContentResolver contentResolver() {
      // The resolver comes from the application given to the component, so it works with the
      // application context rather than any activity.
      return ApplicationModule_Companion_ProvideContentResolverFactory.provideContentResolver(application);
    }

    private ScormApi scormApi() {
      return new ScormApi(KoinToDaggerModule_HttpClientFactory.httpClient());
    }

    private NetworkScormAttemptRepository networkScormAttemptRepository() {
      return new NetworkScormAttemptRepository(scormApi());
    }

    private M360ScormUserNameProvider m360ScormUserNameProvider() {
      return new M360ScormUserNameProvider(KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private RealmScormAttemptTemplateRepository realmScormAttemptTemplateRepository() {
      return new RealmScormAttemptTemplateRepository(m360ScormUserNameProvider());
    }

    /**
     * The attempt template downloader wraps both the network and the local attempt repositories,
     * and each call builds both anew.
     */
    private ScormAttemptTemplateDownloader scormAttemptTemplateDownloader() {
      return new ScormAttemptTemplateDownloader(networkScormAttemptRepository(), realmScormAttemptTemplateRepository());
    }

    private UpdateAchievementInteractor updateAchievementInteractor() {
      // A new AchievementDaggerHelper is passed on each call, so the interactor and the helper
      // method below never share one.
      return AchievementsModule_ProvideUpdateAchievementInteractorFactory.provideUpdateAchievementInteractor(new AchievementDaggerHelper());
    }

    private PlayerAnalyticsImpl playerAnalyticsImpl() {
      return new PlayerAnalyticsImpl(application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private DeleteOfflineElement deleteOfflineElement() {
      return new DeleteOfflineElement(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), scormAttemptTemplateDownloader(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * deleteOfflineElement() here builds its own ScormAttemptTemplateDownloader, separate from the
     * one in any ElementDownloader.
     */
    private DeleteOfflineCourse deleteOfflineCourse() {
      return new DeleteOfflineCourse(KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), deleteOfflineElement(), new OfflineScormRepository(application, KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository()));
    }

    private DiskSpaceWatcher diskSpaceWatcher() {
      return new DiskSpaceWatcher(application);
    }

    /**
     * This downloader gets its own RichTextParser, DiskSpaceWatcher and
     * ScormAttemptTemplateDownloader, so state held in them is not seen by other downloaders.
     */
    private ElementDownloader elementDownloader() {
      return new ElementDownloader(KoinToDaggerModule_UrlConfigFactory.urlConfig(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), downloadManagerProvider.get(), scormAttemptTemplateDownloader(), globalDownloadNotificationHandlerProvider.get(), richTextParser(), diskSpaceWatcher());
    }

    private CourseDownloader courseDownloader() {
      // The nested elementDownloader() and deleteOfflineCourse() calls make fresh instances,
      // separate from any the caller builds.
      return new CourseDownloader(KoinToDaggerModule_UrlConfigFactory.urlConfig(), richTextParser(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), elementDownloader(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), downloadManagerProvider.get(), globalDownloadNotificationHandlerProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), deleteOfflineCourse(), diskSpaceWatcher());
    }

    /**
     * One call builds a whole separate graph: four RichTextParser and four DiskSpaceWatcher
     * instances, two ElementDownloaders (one direct, one inside courseDownloader), two
     * DeleteOfflineCourse, three DeleteOfflineElement and five ScormAttemptTemplateDownloader.
     */
    private PathDownloader pathDownloader() {
      return new PathDownloader(KoinToDaggerModule_UrlConfigFactory.urlConfig(), richTextParser(), downloadManagerProvider.get(), globalDownloadNotificationHandlerProvider.get(), diskSpaceWatcher(), KoinToDaggerModule_LoadDetailedPathInteractorFactory.loadDetailedPathInteractor(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), courseDownloader(), elementDownloader(), deleteOfflineCourse(), deleteOfflineElement());
    }

    private UpdateAchievementHelper updateAchievementHelper() {
      return AchievementsModule_ProvideUpdateAchievementHelperFactory.provideUpdateAchievementHelper(new AchievementDaggerHelper());
    }

    private NotificationCenterImpl notificationCenterImpl() {
      return new NotificationCenterImpl(application);
    }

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
        private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;
        private Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;
        private Provider<DeleteOfflineElement> deleteOfflineElementProvider;
        private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;
        private Provider<ElementDownloader> elementDownloaderProvider;
        private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;
        private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;
        private Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;
        private Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;
        private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
        private Provider<LoadCatalogOffline> loadCatalogOfflineProvider;
        private Provider<MediaPreviewStarter> mediaPreviewStarterProvider;
        private Provider<MediaViewerLauncherImpl> mediaViewerLauncherImplProvider;
        private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;
        private Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider;
        private Provider<NetworkScormAttemptRepository> networkScormAttemptRepositoryProvider;
        private Provider<NetworkSearchRepository> networkSearchRepositoryProvider;
        private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;
        private Provider<NotificationCenterImpl> notificationCenterImplProvider;
        private Provider<ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent.Factory> pathDescriptionActivitySubcomponentFactoryProvider;
        private Provider<PathDownloader> pathDownloaderProvider;
        private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;
        private Provider<PlayerAnalyticsImpl> playerAnalyticsImplProvider;
        private Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory> playerForumActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory> programActivitySubcomponentFactoryProvider;
        private Provider<ProgramApi> programApiProvider;
        private Provider<ProgramDownloader> programDownloaderProvider;
        private Provider<ProgramMapper> programMapperProvider;
        private Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory> programMemberListActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory> programModulesActivitySubcomponentFactoryProvider;
        private Provider<ProgramNetworkRepository> programNetworkRepositoryProvider;
        private Provider<ProgramRealmRepository> programRealmRepositoryProvider;
        private Provider<ProgramRegistratorImpl> programRegistratorImplProvider;
        private Provider<ProgramRepositoryImpl> programRepositoryImplProvider;
        private Provider<ProgramStatusMapper> programStatusMapperProvider;
        private Provider<ProgramUserNetworkDataSource> programUserNetworkDataSourceProvider;
        private Provider<ProgramUserRepositoryImpl> programUserRepositoryImplProvider;
        private Provider<CacheContainerRegistry> provideCacheContainerRegistryProvider;
        private Provider<String> provideScormBaseUrlProvider;
        private Provider<SearchRepository> provideSearchRepositoryProvider;
        private Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory> reactionSummaryDialogFragmentSubcomponentFactoryProvider;
        private Provider<RealmScormAttemptTemplateRepository> realmScormAttemptTemplateRepositoryProvider;
        private Provider<ResourcesRepository> resourcesRepositoryProvider;
        private Provider<ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent.Factory> responseRetryActivitySubcomponentFactoryProvider;
        private Provider<RichTextParser> richTextParserProvider;
        private Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider;
        private Provider<ScormApi> scormApiProvider;
        private Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider;
        private Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory> scormPlayerActivitySubcomponentFactoryProvider;
        private Provider<SearchApi> searchApiProvider;
        private Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory> searchFiltersActivitySubcomponentFactoryProvider;
        private Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
        private Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;
        private Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory> syncOfflineAttemptsJobServiceSubcomponentFactoryProvider;
        private Provider<SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory> syncSharedModeContentJobServiceSubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory> userFeedActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory> userListActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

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
            this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
                    return new EditProfileActivitySubcomponentFactory(appComponentImpl);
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
            this.richTextViewOnClickListenerProvider = RichTextViewOnClickListener_Factory.create((Provider) mediaViewerLauncherImplProvider);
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
            this.deleteOfflineCourseProvider = DeleteOfflineCourse_Factory.create(KoinToDaggerModule_SharedModeRepositoryFactory.create(), KoinToDaggerModule_OfflineRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), deleteOfflineElementProvider, OfflineScormRepository_Factory.create(applicationProvider, KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create()));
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

    @Override
    public void inject(M360Application app) {
      injectM360Application(app);
    }

    /**
     * Fills the application's two injected fields in a fixed order: the Android injector first,
     * then the Koin initializer.
     */
    private M360Application injectM360Application(M360Application instance) {
      M360Application_MembersInjector.injectAndroidInjectorField(instance, dispatchingAndroidInjectorOfObject());
      M360Application_MembersInjector.injectKoinInitializer(instance, koinInitializer());
      return instance;
    }
  }

  /**
   * Built for a single SyncSharedModeContentJobService. The service passed to the constructor is
   * not stored, because nothing here is built from it.
   */
  private static final class SyncSharedModeContentJobServiceSubcomponentImpl implements SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent {
    private final SyncSharedModeContentJobServiceSubcomponentImpl syncSharedModeContentJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SyncSharedModeContentJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, SyncSharedModeContentJobService syncSharedModeContentJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SyncSharedModeContentJobService syncSharedModeContentJobService) {
      injectSyncSharedModeContentJobService(syncSharedModeContentJobService);
    }

    /**
     * Both dependencies are looked up when injection runs. The notification center comes from the
     * parent component, and the interactor comes from a static factory.
     */
    private SyncSharedModeContentJobService injectSyncSharedModeContentJobService(
        SyncSharedModeContentJobService instance) {
      SyncSharedModeContentJobService_MembersInjector.injectSyncSharedModeContent(instance, KoinToDaggerModule_SyncSharedModeContentInteractorFactory.syncSharedModeContentInteractor());
      SyncSharedModeContentJobService_MembersInjector.injectNotificationCenter(instance, appComponentImpl.notificationCenterImpl());
      return instance;
    }
  }

  /**
   * Built for a single CleanStorageJobService. Like the sync service, it needs nothing from the
   * service instance itself.
   */
  private static final class CleanStorageJobServiceSubcomponentImpl implements SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent {
    private final CleanStorageJobServiceSubcomponentImpl cleanStorageJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CleanStorageJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, CleanStorageJobService cleanStorageJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CleanStorageJobService cleanStorageJobService) {
      injectCleanStorageJobService(cleanStorageJobService);
    }

    /**
     * Creates a new interactor on each call. The program repository and download center come from
     * parent-component providers, and the offline-course deletion comes from the parent's own
     * factory method.
     */
    private CleanOfflineContentInteractor cleanOfflineContentInteractor() {
      return new CleanOfflineContentInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), (AndroidDownloadCenter) appComponentImpl.androidDownloadCenterProvider.get(), appComponentImpl.deleteOfflineCourse());
    }

    private CleanStorageJobService injectCleanStorageJobService(CleanStorageJobService instance) {
      CleanStorageJobService_MembersInjector.injectCleanOfflineContentInteractor(instance, cleanOfflineContentInteractor());
      return instance;
    }
  }

  /**
   * Built for a single SearchFiltersActivity. The activity is kept in arg0 because the presenter
   * and its coroutine scope are built from it.
   */
  private static final class SearchFiltersActivitySubcomponentImpl implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent {
    private final SearchFiltersActivitySubcomponentImpl searchFiltersActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchFiltersActivity arg0;

    private SearchFiltersActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchFiltersActivity searchFiltersActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = searchFiltersActivityParam;
    }

    @Override
    public void inject(SearchFiltersActivity searchFiltersActivity) {
      injectSearchFiltersActivity(searchFiltersActivity);
    }

    /**
     * The scope is derived from this activity, so the filters presenter's scope is tied to the
     * activity it was injected into.
     */
    private CoroutineScope coroutineScope() {
      return SearchFiltersModule_ProvidesPresenterScopeFactory.providesPresenterScope(arg0);
    }

    private GetSearchResultsCountInteractor getSearchResultsCountInteractor() {
      return new GetSearchResultsCountInteractor((SearchRepository) appComponentImpl.provideSearchRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor((SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchFilterUiModelMapper searchFilterUiModelMapper() {
      return new SearchFilterUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private FiltersListUiModelMapper filtersListUiModelMapper() {
      return new FiltersListUiModelMapper(appComponentImpl.resourcesRepository(), searchFilterUiModelMapper());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * The activity is passed twice, filling two separate constructor roles. The filter repository
     * is fetched here directly and again inside setSearchFiltersInteractor(), so the presenter
     * holds two references obtained from the same provider.
     */
    private SearchFiltersPresenter searchFiltersPresenter() {
      return new SearchFiltersPresenter(arg0, coroutineScope(), arg0, getSearchResultsCountInteractor(), (SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get(), setSearchFiltersInteractor(), filtersListUiModelMapper(), searchAnalytics());
    }

    /**
     * The Android injector is set before the presenter, so the presenter is created only after the
     * base-class field is in place.
     */
    private SearchFiltersActivity injectSearchFiltersActivity(SearchFiltersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFiltersActivity_MembersInjector.injectPresenter(instance, searchFiltersPresenter());
      return instance;
    }
  }

  /**
   * Built for a single SearchFragment. It also carries a CompanyIdModule, which is used only to
   * derive the company id for group mapping.
   */
  private static final class SearchFragmentSubcomponentImpl implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchFragment arg0;

    private final CompanyIdModule companyIdModule;

    private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CompanyIdModule companyIdModuleParam, SearchFragment searchFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = searchFragmentParam;
      this.companyIdModule = companyIdModuleParam;
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    private CoroutineScope coroutineScope() {
      return SearchMainModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(arg0);
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private TrainingUiModelMapper trainingUiModelMapper() {
      return new TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private UserUiModelMapper userUiModelMapper() {
      return new UserUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    /**
     * Reads the company id again on every call, from the module and the account repository, so
     * each GroupUiModelMapper gets the value current at the time it is built.
     */
    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private GroupUiModelMapperHelper groupUiModelMapperHelper() {
      return new GroupUiModelMapperHelper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    /**
     * Group mapping is the only search mapper that depends on the company id.
     */
    private GroupUiModelMapper groupUiModelMapper() {
      return new GroupUiModelMapper(namedString(), groupUiModelMapperHelper());
    }

    /**
     * A new ActivityUiModelMapper is created inline each time; it takes no dependencies.
     */
    private SearchMainUiModelMapper searchMainUiModelMapper() {
      return new SearchMainUiModelMapper(appComponentImpl.resourcesRepository(), trainingUiModelMapper(), userUiModelMapper(), groupUiModelMapper(), new ActivityUiModelMapper());
    }

    private SearchInteractor searchInteractor() {
      return new SearchInteractor((SearchRepository) appComponentImpl.provideSearchRepositoryProvider.get(), (SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor((SearchFilterRepository) appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * Every argument is built fresh. This SearchAnalytics instance belongs to the presenter alone.
     */
    private SearchPresenter searchPresenter() {
      return new SearchPresenter(arg0, coroutineScope(), searchMainUiModelMapper(), searchInteractor(), setSearchFiltersInteractor(), searchAnalytics());
    }

    /**
     * The fragment's analytics field gets a second SearchAnalytics, not the one held by the
     * presenter. Both wrap whatever analytics manager the static factory returns.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      // A new FlowController is created for each injected fragment.
      SearchFragment_MembersInjector.injectFlowController(instance, new FlowController());
      SearchFragment_MembersInjector.injectAnalytics(instance, searchAnalytics());
      return instance;
    }
  }

  /**
   * Built for a single ScormPlayerActivity. Attempt starting, closing and heartbeats are each
   * chosen by PlayerAttemptModule, which receives the offline flag and both an online and an
   * offline variant.
   *
   * Scope for one ScormPlayerActivity instance. It holds the repositories, server and
   * download-listener factory, which all depend on whether the activity runs offline.
   */
  private static final class ScormPlayerActivitySubcomponentImpl implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent {
    private final ScormPlayerActivitySubcomponentImpl scormPlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ScormPlayerActivity arg0;

    private final PlayerAttemptModule playerAttemptModule;

    /**
     * Wraps the same activity instance, so module factories that take a Provider can read it.
     */
    private Provider<ScormPlayerActivity> arg0Provider;

    private Provider<DownloadListenerFactory> provideDownloadListenerFactoryProvider;

    private Provider<OnlineScormRepository> provideOnlineScormRepository$lib_releaseProvider;

    private Provider<OfflineScormRepository> offlineScormRepositoryProvider;

    private Provider<Boolean> provideOfflineProvider;

    private Provider<ScormServer> provideScormServerProvider;

    private Provider<ScormRepository> provideScormRepository$lib_releaseProvider;

    private Provider<ScormAttemptRepository> provideScormAttemptRepository$lib_releaseProvider;

    private Provider<ScormAttemptTemplateRepository> provideScormAttemptTemplateRepositoryProvider;

    /**
     * Stores the activity and module before initialize(...) runs, so the factory methods below can
     * read them.
     */
    private ScormPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerAttemptModule playerAttemptModuleParam, ScormPlayerActivity scormPlayerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = scormPlayerActivityParam;
      this.playerAttemptModule = playerAttemptModuleParam;
      // The Provider fields above have no initializer and start out null. The methods below call
      // get() on them, so none of those methods may run before this call.
      initialize(playerAttemptModuleParam, scormPlayerActivityParam);
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory.provideStopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Reads the offline flag each time a closer is built. Both the online and the offline closer
     * are constructed on every call, whichever one the module returns.
     */
    private PlayerAttemptCloser playerAttemptCloser() {
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Each call creates a new AttemptResultCalculator, and builds a new closer with it.
     */
    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    /**
     * Both the lifecycle and the coroutine scope are derived from this activity, so the heartbeat
     * timer follows that activity's lifecycle.
     */
    private Lifecycle lifecycle() {
      return ScormPlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    private CoroutineScope namedCoroutineScope() {
      return ScormPlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory.provideHeartbeatInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    /**
     * Each timer gets its own HeartbeatInteractor, and therefore its own Heartbeater.
     */
    private HeartbeatTimer heartbeatTimer() {
      return new HeartbeatTimer(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    /**
     * Same selection pattern as the closer: the offline flag is read, and both starters are built
     * before the module is called.
     */
    private PlayerAttemptStarter playerAttemptStarter() {
      return PlayerAttemptModule_ProvidePlayerAttemptStarterFactory.providePlayerAttemptStarter(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptStarter(), offlinePlayerAttemptStarter());
    }

    private OnlinePlayerAttemptStarter onlinePlayerAttemptStarter() {
      return new OnlinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflinePlayerAttemptStarter offlinePlayerAttemptStarter() {
      return new OfflinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    /**
     * Same selection pattern. Note that offlineHeartbeater() builds its own
     * OfflinePlayerAttemptCloser, separate from any closer returned by playerAttemptCloser().
     */
    private Heartbeater heartbeater() {
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, provideOfflineProvider.get(), onlineHeartbeater(), offlineHeartbeater());
    }

    private OnlineHeartbeater onlineHeartbeater() {
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * The offline heartbeater holds a closer created only for it. It shares no closer instance
     * with the starter or with the interactors.
     */
    private OfflineHeartbeater offlineHeartbeater() {
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    /**
     * The starter, the closer and the heartbeater passed here are three separate selections, each
     * made with its own read of the offline flag. The scorm repositories come from the
     * subcomponent's providers, and the other repositories come from static factories.
     */
    private LaunchScormInteractor launchScormInteractor() {
      return new LaunchScormInteractor(provideScormRepository$lib_releaseProvider.get(), provideScormAttemptRepository$lib_releaseProvider.get(), provideScormAttemptTemplateRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), playerAttemptStarter(), playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater());
    }

    /**
     * The score extractor is created inline; it takes no dependencies.
     */
    private ScormAttemptUpdater scormAttemptUpdater() {
      return new ScormAttemptUpdater(new ScormScoreExtractor());
    }

    /**
     * Returns a new interactor on every call. Its attempt repository comes from a DoubleCheck
     * provider, so all interactors built here share one repository instance. The course player
     * repository is read from the application component and cast to CoursePlayerRepository.
     */
    private UpdateScormDataInteractor updateScormDataInteractor() {
      return new UpdateScormDataInteractor(provideScormAttemptRepository$lib_releaseProvider.get(), scormAttemptUpdater(), playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater());
    }

    /**
     * Shares the same memoized attempt repository as updateScormDataInteractor, so last-activity
     * updates and data updates go to one instance.
     */
    private UpdateScormLastActivityInteractor updateScormLastActivityInteractor() {
      return new UpdateScormLastActivityInteractor(provideScormAttemptRepository$lib_releaseProvider.get());
    }

    /**
     * Reads through the repository that was already chosen from the cached offline flag.
     */
    private GetScormResourceInteractor getScormResourceInteractor() {
      return new GetScormResourceInteractor(provideScormRepository$lib_releaseProvider.get());
    }

    /**
     * Every call creates a new presenter with fresh interactors. Only the repositories and the
     * server behind them are shared, because they are memoized.
     */
    private ScormPlayerPresenter scormPlayerPresenter() {
      return new ScormPlayerPresenter(arg0, stopCoursePlayerInteractor(), heartbeatTimer(), launchScormInteractor(), updateScormDataInteractor(), updateScormLastActivityInteractor(), getScormResourceInteractor(), provideScormServerProvider.get(), namedCoroutineScope());
    }

    /**
     * The order of these assignments matters, because a provider must exist before any factory
     * that takes it is created. arg0Provider feeds provideOfflineProvider, and that flag then
     * feeds the repository, attempt repository, server and download-listener providers. Every
     * wrapper is a DoubleCheck, so each one yields a single instance for the life of this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerAttemptModule playerAttemptModule,
        final ScormPlayerActivity scormPlayerActivityParam) {
      this.arg0Provider = InstanceFactory.create(scormPlayerActivityParam);
      // The offline flag is computed from the activity on the first get() and then cached. Every
      // provider that reads it sees the same value, so the online/offline choice is fixed for the
      // lifetime of this subcomponent.
      this.provideOfflineProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideOfflineFactory.create(arg0Provider));
      this.provideOnlineScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory.create(appComponentImpl.provideScormBaseUrlProvider));
      this.offlineScormRepositoryProvider = DoubleCheck.provider(OfflineScormRepository_Factory.create(appComponentImpl.applicationProvider, KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create()));
      // Combines the online and offline repositories with the cached offline flag. Both repository
      // providers are memoized, so repeated get() calls return the same instance.
      this.provideScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory.create(provideOnlineScormRepository$lib_releaseProvider, offlineScormRepositoryProvider, provideOfflineProvider));
      // Picks between the network-backed and Realm-backed attempt repositories using the same
      // cached offline flag as the ScormRepository, so resource loading and attempt storage always
      // agree on the mode.
      this.provideScormAttemptRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory.create(appComponentImpl.networkScormAttemptRepositoryProvider, ScormAppModule_ProvideScormAttemptRealmRepositoryFactory.create(), provideOfflineProvider));
      this.provideScormAttemptTemplateRepositoryProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory.create(appComponentImpl.m360ScormUserNameProvider, appComponentImpl.networkScormAttemptRepositoryProvider, provideOfflineProvider));
      // The server receives the same memoized offlineScormRepositoryProvider as the
      // ScormRepository above, so both work against one OfflineScormRepository instance.
      this.provideScormServerProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormServerFactory.create(provideOfflineProvider, offlineScormRepositoryProvider));
      // The download-listener factory also depends only on the cached offline flag, and it is
      // handed to the activity during injection.
      this.provideDownloadListenerFactoryProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory.create(provideOfflineProvider));
    }

    /**
     * The base-class injector is set first, then the presenter, then the download-listener
     * factory. Any provider reached here for the first time creates its cached instance during
     * this call. The injector comes from the application component, not from a map built in this
     * class as ElementViewerActivitySubcomponentImpl does.
     */
    private ScormPlayerActivity injectScormPlayerActivity(ScormPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Builds the presenter, and through it every interactor, at injection time. A second inject
      // call would create a new presenter but reuse the cached repositories and server.
      ScormPlayerActivity_MembersInjector.injectPresenter(instance, scormPlayerPresenter());
      ScormPlayerActivity_MembersInjector.injectDownloadListenerFactory(instance, provideDownloadListenerFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ScormPlayerActivity scormPlayerActivity) {
      // Must run before the activity uses its presenter or download-listener factory, because both
      // are assigned only here.
      injectScormPlayerActivity(scormPlayerActivity);
    }
  }

  /**
   * Scope for one ElementViewerActivity instance. Fragments and dialogs shown in that activity
   * resolve through an injector that holds both the application-level bindings and the 15
   * course-element and question-viewer bindings declared here.
   *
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
     * The activity this subcomponent was created for. It is passed directly to the presenter.
     *
     * The activity this subcomponent was created for. The fragment subcomponent reads it to build
     * ForumHighlightsNavigator.
     */
    private final ElementViewerActivity arg0;

    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory> bongoQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;

    private ElementViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivity elementViewerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = elementViewerActivityParam;
      // Assigns the fragment and dialog factory providers that the injector map reads. The map
      // must not be built before this runs, or null providers would go into the ImmutableMap.
      initialize(elementViewerActivityParam);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Class keys are Android types; each value is the Provider of that type's injector factory.
      // The raw (Provider) casts are needed because each field has its own factory type and none
      // matches the map's value type. The 37 application-level entries come first, then the 15
      // held by this subcomponent, for 52 in total, the size hint given to the builder.
      // ImmutableMap.build() throws on a duplicate key, so a class may appear only once. It also
      // rejects null values, so every provider field must already be assigned.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(BongoQuestionFragment.class, (Provider) bongoQuestionFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).put(QuestionViewerFragment.class, (Provider) questionViewerFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name, is empty. Only the class map decides whether a type
      // can be injected, and a type missing from it cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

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
   *
   * Holds only its parents and no fragment or modules, so everything it injects comes from the app
   * or activity graph.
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

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // The cast assumes bindCoursePlayerRepositoryProvider yields a CoursePlayerRepository.
      // Unlike the other dependencies here, it comes from the app-level provider.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(QuestionViewerFragment fragment) {
      injectQuestionViewerFragment(fragment);
    }

    private QuestionViewerFragment injectQuestionViewerFragment(QuestionViewerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection creates a new reactions bar delegate and a new fragment factory.
      QuestionViewerFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      QuestionViewerFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      QuestionViewerFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      // The fragment factory is a new instance per injection and takes no dependencies.
      QuestionViewerFragment_MembersInjector.injectFragmentFactory(instance, new CourseElementFragmentFactory());
      return instance;
    }
  }

  /**
   * Builds the dependency graph for one BongoQuestionFragment. It keeps its parents and the
   * fragment instance, and every private method below creates a new object on each call.
   */
  private static final class CEM_BQF4_BongoQuestionFragmentSubcomponentImpl implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final BongoQuestionFragment arg0;

    private final CEM_BQF4_BongoQuestionFragmentSubcomponentImpl cEM_BQF4_BongoQuestionFragmentSubcomponentImpl = this;

    private CEM_BQF4_BongoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, BongoQuestionFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // The UI scope is derived from this fragment, not from the activity.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      // The Koin bridge factories are static calls made on every invocation, so each mapper built
      // here receives whatever those bridges return at that moment.
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private BongoQuestionUiModelMapper bongoQuestionUiModelMapper() {
      return new BongoQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      // The error mapper uses the application object, not the activity.
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private BongoQuestionPresenter bongoQuestionPresenter() {
      // The presenter gets the fragment as its first argument and the activity-level arg0 third.
      // The PlayerAnalytics cast assumes the app-level provider yields that type; any other
      // binding fails with ClassCastException when the fragment is injected.
      return new BongoQuestionPresenter(arg0, coroutineScope(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), bongoQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(BongoQuestionFragment fragment) {
      injectBongoQuestionFragment(fragment);
    }

    private BongoQuestionFragment injectBongoQuestionFragment(BongoQuestionFragment instance) {
      // The presenter is constructed inside inject, so each injection of the fragment gets a new
      // presenter and a new mapper graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BongoQuestionFragment_MembersInjector.injectPresenter(instance, bongoQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the graph for one OpenQuestionFragment. It needs the activity starter module because
   * the attachment picker launches other activities for a result.
   */
  private static final class CEM_BOQF4_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final CEM_BOQF4_OpenQuestionFragmentSubcomponentImpl cEM_BOQF4_OpenQuestionFragmentSubcomponentImpl = this;

    private CEM_BOQF4_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, OpenQuestionFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = arg0Param;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Permissions are checked against the activity-level arg0, not the fragment.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // The result starter is built on this fragment (arg0), so started activities report back
      // through the fragment rather than the activity.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      // coroutineScope() is called a second time here, so the picker and the presenter each get
      // the result of a separate provideUiScope call. Both are derived from the same fragment, and
      // nothing in this class caches the scope.
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // Arguments are positional and must follow each presenter's constructor.
      // OpenQuestionPresenter takes the scope before the fragment, while BongoQuestionPresenter
      // and VideoPitchQuestionPresenter take the fragment first.
      return new OpenQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), elementViewerActivitySubcomponentImpl.saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    /**
     * Both fields are set before inject returns, so the fragment must not touch the presenter
     * before it is injected.
     */
    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the graph for one QuestionDescriptionDialog. Unlike the fragments, it receives no
   * AndroidInjector field here.
   */
  private static final class CEM_QDD4_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final QuestionDescriptionDialog arg0;

    private final CEM_QDD4_QuestionDescriptionDialogSubcomponentImpl cEM_QDD4_QuestionDescriptionDialogSubcomponentImpl = this;

    private CEM_QDD4_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Media previews and the media viewer use the activity-level arg0, while the scope below
      // uses the dialog.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      // mediaThumbnailFactory() runs twice for one mapper, once directly and once inside
      // mediaPreviewUiModelMapper(), so the two hold distinct factory instances.
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private GetMediaInteractor getMediaInteractor() {
      // The media interactor is assembled from two Koin-bridged repositories, both fetched again
      // on every call.
      return QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      injectQuestionDescriptionDialog(dialog);
    }

    /**
     * The rich text listener comes from the app component, so one listener source is shared across
     * dialogs. The mapper and presenter are new for each injection, and the presenter is set last.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(
        QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Builds the graph for one VideoPitchQuestionFragment. The constructor takes the scope module
   * before the starter module, the reverse of the open question subcomponent.
   *
   * Injector for VideoPitchQuestionFragment. It keeps only the activity subcomponent.
   */
  private static final class CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final VideoPitchQuestionFragment arg0;

    private final CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        VideoPitchQuestionFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Settings navigation and video validation are built on the application object, not the
     * activity.
     */
    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    private ValidateVideoInteractor validateVideoInteractor() {
      return new ValidateVideoInteractor(appComponentImpl.application);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // Video pitch events go to a fresh NoOpVideoPitchAnalytics, while the shared PlayerAnalytics
      // binding is still passed as the last argument. The attachment mapper and picker are built
      // separately from the ones inside videoPitchQuestionUiModelMapper().
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, settingsNavigator(), elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), validateVideoInteractor(), attachmentPicker(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

        /**
         * Injects three fields: the dispatching injector, a presenter, and an analytics object.
         */
        private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment videoPitchQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(videoPitchQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            VideoPitchQuestionFragment_MembersInjector.injectPresenter(videoPitchQuestionFragment, videoPitchQuestionPresenter());
            // This fragment gets a new NoOpVideoPitchAnalytics on each injection instead of the
            // application-wide PlayerAnalytics that the other presenters receive.
            VideoPitchQuestionFragment_MembersInjector.injectAnalytics(videoPitchQuestionFragment, new NoOpVideoPitchAnalytics());
            return videoPitchQuestionFragment;
        }
  }

    /**
     * Injector for one AreaQuestionFragment. It keeps the fragment so the presenter and the UI
     * coroutine scope are tied to that exact instance, which means the subcomponent must not
     * outlive it.
     */
    private static final class CEM_AQF4_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final AreaQuestionFragment arg0;
        private final CEM_AQF4_AreaQuestionFragmentSubcomponentImpl cEM_AQF4_AreaQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        /**
         * Each call builds new mapper instances; nothing here is cached. Two calls give two
         * independent mapper graphs.
         */
        private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
            return new AreaQuestionUiModelMapper(this.appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        /**
         * The scope comes from LifecycleBoundScopeModule for this fragment, so work launched in it
         * follows the fragment's lifecycle rather than the activity's or application's.
         */
        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        /**
         * Shared by every question type shown here. URL config and account repository come from
         * KoinToDaggerModule factories, and the rich text parser comes from the application-level
         * component.
         */
        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Built with the application, not the fragment, so it holds no reference to the fragment.
         */
        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        /**
         * Wraps a fresh ErrorViewMapper on every call.
         */
        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * The argument order must match the AreaQuestionPresenter constructor. The activity
         * subcomponent's arg0 and interactors are shared across all fragments of that activity,
         * while the scope and mappers are per fragment. The analytics cast throws
         * ClassCastException if the bound object is not a PlayerAnalytics.
         */
        private AreaQuestionPresenter areaQuestionPresenter() {
            return new AreaQuestionPresenter(this.arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), this.elementViewerActivitySubcomponentImpl.saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        /**
         * Entry point used by AndroidInjector. It performs field injection only, so the fragment
         * must already exist.
         */
        @Override // dagger.android.AndroidInjector
        public void inject(AreaQuestionFragment areaQuestionFragment) {
            injectAreaQuestionFragment(areaQuestionFragment);
        }

        /**
         * Fills the fragment's fields and returns the same instance for chaining.
         */
        private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment areaQuestionFragment) {
            // The fragment gets the activity's dispatching injector, so child fragments or dialogs
            // it hosts resolve through the activity subcomponent.
            DaggerFragment_MembersInjector.injectAndroidInjector(areaQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // A new presenter is built on every injection. Injecting the same fragment twice
            // replaces its presenter and creates a second scope.
            AreaQuestionFragment_MembersInjector.injectPresenter(areaQuestionFragment, areaQuestionPresenter());
            return areaQuestionFragment;
        }

        /**
         * The subcomponent keeps references to the parent components and to the fragment it
         * serves. All fields are final and set once here.
         */
        private CEM_AQF4_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, AreaQuestionFragment areaQuestionFragment) {
            this.cEM_AQF4_AreaQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = areaQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }
    }

    /**
     * Injector for SelectLinkerDialog. The dialog receives only the dispatching injector and no
     * presenter or scope, so it does not keep the dialog instance.
     */
    private static final class CEM_LQD4_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_LQD4_SelectLinkerDialogSubcomponentImpl cEM_LQD4_SelectLinkerDialogSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

        @Override // dagger.android.AndroidInjector
        public void inject(SelectLinkerDialog selectLinkerDialog) {
            injectSelectLinkerDialog(selectLinkerDialog);
        }

        /**
         * Uses the DaggerDialogFragment injector rather than the DaggerFragment one because the
         * target is a dialog fragment.
         */
        private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog selectLinkerDialog) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(selectLinkerDialog, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return selectLinkerDialog;
        }

        /**
         * The dialog argument is accepted but not stored.
         */
        private CEM_LQD4_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, SelectLinkerDialog selectLinkerDialog) {
            this.cEM_LQD4_SelectLinkerDialogSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
        }
    }

    /**
     * Injector for one MultipleChoicesQuestionFragment. It has the same shape as the area-question
     * subcomponent, differing only in mapper and presenter types.
     *
     * Injects a MultipleChoicesQuestionFragment the same way as the other question fragments:
     * android injector first, then the presenter.
     */
    private static final class CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final MultipleChoicesQuestionFragment arg0;

        /**
         * Unlike the area mapper, this one receives no media content repository.
         */
        private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
            return new MultipleChoicesQuestionUiModelMapper(this.appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
        }

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Receives the save-answer interactor as well as the send-answer one, as the area
         * presenter does. The argument order must match the constructor.
         */
        private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
            return new MultipleChoicesQuestionPresenter(this.arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), this.elementViewerActivitySubcomponentImpl.saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        /**
         * Entry point used by AndroidInjector for this fragment type.
         */
        @Override // dagger.android.AndroidInjector
        public void inject(MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
            injectMultipleChoicesQuestionFragment(multipleChoicesQuestionFragment);
        }

        /**
         * Stores the fragment and scope module that the scope and presenter factories need later.
         */
        private CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
            this.cEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = multipleChoicesQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
        final MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }
    }

    /**
     * Injector for one OrderQuestionFragment, bound to that instance through arg0.
     */
    private static final class CEM_OQF4_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_OQF4_OrderQuestionFragmentSubcomponentImpl cEM_OQF4_OrderQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final OrderQuestionFragment arg0;

        /**
         * Built only from the description mapper, with no resources repository.
         */
        private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
            return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
        }

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Unlike the area and multiple-choice presenters, this one gets no save-answer interactor,
         * only the send-answer one.
         */
        private OrderQuestionPresenter orderQuestionPresenter() {
            return new OrderQuestionPresenter(this.arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(OrderQuestionFragment orderQuestionFragment) {
            injectOrderQuestionFragment(orderQuestionFragment);
        }

        /**
         * The dispatching injector is set first, then a newly built presenter.
         */
        private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment orderQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(orderQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            OrderQuestionFragment_MembersInjector.injectPresenter(orderQuestionFragment, orderQuestionPresenter());
            return orderQuestionFragment;
        }

        private CEM_OQF4_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, OrderQuestionFragment orderQuestionFragment) {
            this.cEM_OQF4_OrderQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = orderQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }
    }

    /**
     * Injector for one SelectLinkerQuestionFragment. It has no question-specific UI model mapper
     * and passes the description mapper straight to the presenter.
     */
    private static final class CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final SelectLinkerQuestionFragment arg0;

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * The constructor order differs from the other presenters: the scope comes before the
         * fragment, and the error mapper comes last. A new LinkerAbTestLogger is created for each
         * presenter.
         */
        private LinkerQuestionPresenter linkerQuestionPresenter() {
            return new LinkerQuestionPresenter(coroutineScope(), this.arg0, this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
            injectSelectLinkerQuestionFragment(selectLinkerQuestionFragment);
        }

        /**
         * The presenter is injected after the dispatching injector, on every inject call.
         */
        private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(selectLinkerQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            SelectLinkerQuestionFragment_MembersInjector.injectPresenter(selectLinkerQuestionFragment, linkerQuestionPresenter());
            return selectLinkerQuestionFragment;
        }

        private CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
            this.cEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
            this.arg0 = selectLinkerQuestionFragment;
        }
    }

    /**
     * Injector for one ScreencastQuestionFragment. It is the only subcomponent here that builds an
     * attachment mapper.
     */
    private static final class CEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final ScreencastQuestionFragment arg0;

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Built with the application context and the attachment image factory from
         * KoinToDaggerModule, so it holds no fragment reference.
         */
        private AttachmentUiModelMapper attachmentUiModelMapper() {
            return new AttachmentUiModelMapper(this.appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
        }

        /**
         * Combines a fresh description mapper and a fresh attachment mapper on each call.
         */
        private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
            return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Receives neither a save-answer nor a send-answer interactor, only the course-element
         * interactor and analytics. The argument order here also differs from the other
         * presenters.
         */
        private ScreencastQuestionPresenter screencastQuestionPresenter() {
            return new ScreencastQuestionPresenter(this.arg0, coroutineScope(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(ScreencastQuestionFragment screencastQuestionFragment) {
            injectScreencastQuestionFragment(screencastQuestionFragment);
        }

        private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment screencastQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(screencastQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            ScreencastQuestionFragment_MembersInjector.injectPresenter(screencastQuestionFragment, screencastQuestionPresenter());
            return screencastQuestionFragment;
        }

        private CEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, ScreencastQuestionFragment screencastQuestionFragment) {
            this.cEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = screencastQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }
    }

  /**
   * Subcomponent for a single FillTheGapsQuestionFragment. It holds the fragment, its two parent
   * components and the scope module, and caches nothing else.
   */
  private static final class CEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final CEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final FillTheGapsQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The fragment is stored as arg0. Every presenter and scope built here is tied to this
     * instance.
     */
    private CEM_FTGQF4_FillTheGapsQuestionFragmentSubcomponentImpl(
        final AppComponentImpl appComponentImpl,
        final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        final LifecycleBoundScopeModule lifecycleBoundScopeModule,
        final FillTheGapsQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      // Not cached: each presenter built here triggers its own call. Whether repeated calls share
      // one scope depends on provideUiScope.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Receives both the save and the send user-answer interactors. The save one comes from the
     * parent subcomponent and the send one from ElementViewerModule.
     */
    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      // Only the analytics object comes from a provider held by the app component; the rest of the
      // graph is rebuilt here. The cast throws ClassCastException if that provider yields
      // something that is not a PlayerAnalytics.
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), elementViewerActivitySubcomponentImpl.saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(final FillTheGapsQuestionFragment fragment) {
      injectFillTheGapsQuestionFragment(fragment);
    }

    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
        final FillTheGapsQuestionFragment instance) {
      // The dispatching injector comes from the parent activity subcomponent, so fragments hosted
      // inside this one are injected through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for a single TrueFalseQuestionFragment. It holds the fragment and its two parent
   * components.
   */
  private static final class CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF4_TrueFalseQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    private CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentImpl(
        final AppComponentImpl appComponentImpl,
        final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        final TrueFalseQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = fragment;
    }

    private CoroutineScope coroutineScope() {
      // This fragment's scope comes from TrueFalseQuestionModule rather than
      // LifecycleBoundScopeModule, which is why this class keeps no lifecycleBoundScopeModule.
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      // Unlike the fill-the-gaps presenter, this one receives the send interactor but no save
      // interactor.
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(final TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }

    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
        final TrueFalseQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for a single MediaFragment. Besides the media presenter, it builds the forum
   * highlights presenter, the reactions presenter and the reactions bar delegate for the same
   * fragment.
   */
  private static final class CEM_MF4_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF4_MediaFragmentSubcomponentImpl cEM_MF4_MediaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final MediaFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * Note the argument order: the scope module comes before the fragment.
     */
    private CEM_MF4_MediaFragmentSubcomponentImpl(
        final AppComponentImpl appComponentImpl,
        final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        final LifecycleBoundScopeModule lifecycleBoundScopeModule, final MediaFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * A new factory per call, so mediaUiModelMapper() ends up with two distinct instances: one
     * inside the preview mapper and one passed directly.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetMediaInteractor getMediaInteractor() {
      // Media uses MediaModule's GetMediaInteractor binding. The sheet fragment uses SheetModule's
      // with the same two repositories, so changing one leaves the other as it is.
      return MediaModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      // The fragment and the parent's arg0 are separate arguments, so the presenter sees both the
      // fragment and the object held by the activity-level subcomponent.
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // params() is read from the parent subcomponent on every call, so each navigator gets
      // whatever it returns at injection time.
      return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // Forum analytics comes from ForumModule, not from the PlayerAnalytics provider the media
      // presenter uses.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The fragment is passed twice because it fills two separate constructor parameters of the
      // presenter. Both are therefore the same MediaFragment instance.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // The delegate and ReactionsBarPresenter both read bindCoursePlayerRepositoryProvider. The
      // cast fails at runtime if the bound object is not a CoursePlayerRepository.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(final MediaFragment fragment) {
      injectMediaFragment(fragment);
    }

    /**
     * The android injector is set first, then three presenters and the delegate, each newly built
     * with its own coroutineScope() call. Calling this again replaces all four with fresh
     * instances.
     */
    private MediaFragment injectMediaFragment(final MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Subcomponent for a single SheetFragment. Its mapper chain combines the description mapper with
   * the media preview mapper.
   */
  private static final class CEM_SF4_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF4_SheetFragmentSubcomponentImpl cEM_SF4_SheetFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SF4_SheetFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
        final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        final LifecycleBoundScopeModule lifecycleBoundScopeModule, final SheetFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      // Each argument builds its own chain, so the thumbnail factory is created twice: once inside
      // the preview mapper and once directly.
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetSheetPdfInteractor getSheetPdfInteractor() {
      return SheetModule_Companion_ProvideGetSheetPdfInteractorFactory.provideGetSheetPdfInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private GetMediaInteractor getMediaInteractor() {
      // SheetModule's binding, separate from the one the media fragment uses even though the
      // arguments match.
      return SheetModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private SheetPresenter sheetPresenter() {
      // Gets both a PDF interactor and a media interactor. Both are created anew for each
      // presenter.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), getSheetPdfInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment instance) {
      injectSheetFragment(instance);
    }

    private SheetFragment injectSheetFragment(SheetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Scoped to one CoursePlayerActivity. None of the builder methods below cache their result, so
   * every call builds a fresh graph. Objects meant to be shared across calls must be held by the
   * caller or by the parent component's providers.
   *
   * Activity-level graph for one CoursePlayerActivity. It owns the factories for every
   * course-element and correction fragment, so those fragments can reach the activity's bindings
   * through the reference passed to each factory.
   */
  private static final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {

    /**
     * Parent component. Repositories reached through its providers (course player, program,
     * analytics) are resolved with get() on each use, so their sharing follows the parent's
     * provider and not this class.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Passed to every PlayerAttemptModule method, which picks among the online and offline helpers
     * built below.
     */
    private final PlayerAttemptModule playerAttemptModule;

    /**
     * The activity this graph serves. The coroutine scope, lifecycle, course id and highlights
     * params are all derived from it, so they go no further than this instance.
     */
    private final CoursePlayerActivity arg0;

    private CoursePlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerAttemptModule playerAttemptModuleParam, CoursePlayerActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.playerAttemptModule = playerAttemptModuleParam;
      this.arg0 = arg0Param;
      initialize(playerAttemptModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(BongoQuestionFragment.class, (Provider) bongoQuestionFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).put(CorrectionFragment.class, (Provider) correctionFragmentSubcomponentFactoryProvider).put(CourseEndFragment.class, (Provider) courseEndFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private boolean namedBoolean() {
      return CoursePlayerModule_Companion_ProvidePlayOfflineFactory.providePlayOffline(arg0);
    }

    private PlayerAttemptStarter playerAttemptStarter() {
      return PlayerAttemptModule_ProvidePlayerAttemptStarterFactory.providePlayerAttemptStarter(playerAttemptModule, namedBoolean(), onlinePlayerAttemptStarter(), offlinePlayerAttemptStarter());
    }

    private OnlinePlayerAttemptStarter onlinePlayerAttemptStarter() {
      return new OnlinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflinePlayerAttemptStarter offlinePlayerAttemptStarter() {
      return new OfflinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    /**
     * Builds its own heartbeater() here. That is a separate object from the one inside
     * heartbeatTimer(), so nothing is shared between them through this graph.
     */
    private StartCoursePlayerInteractor startCoursePlayerInteractor() {
      return CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory.provideStartCoursePlayerInteractor(playerAttemptStarter(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), heartbeater(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory.provideStopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * One call builds two OfflinePlayerAttemptCloser instances, each with its own
     * AttemptResultCalculator. One comes through playerAttemptCloser() and one through
     * heartbeater() via offlineHeartbeater().
     */
    private LoadCoursePlayerInteractor loadCoursePlayerInteractor() {
      return CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory.provideLoadCoursePlayerInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), playerAttemptUpdater(), playerAttemptCloser(), appComponentImpl.updateAchievementHelper(), heartbeater(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private CoroutineScope namedCoroutineScope() {
      return CoursePlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private Lifecycle lifecycle() {
      return CoursePlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    /**
     * Ties the timer to the activity's scope and lifecycle. heartbeatInteractor() is built fresh
     * here, together with its own heartbeater.
     */
    private HeartbeatTimer heartbeatTimer() {
      return new HeartbeatTimer(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    private PlayerProgressAnalytics playerProgressAnalytics() {
      return new PlayerProgressAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory.provideGetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    private ForumHighlightsNavigator.Params params() {
      return CoursePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    private SendUserAnswerInteractor sendUserAnswerInteractor() {
      return CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_QuestionCheckerFactory.questionChecker(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker(), namedBoolean());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory.provideSaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return CoursePlayerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), namedBoolean());
    }

    private String namedString() {
      return CoursePlayerModule_Companion_ProvideCourseIdFactory.provideCourseId(arg0);
    }

    /**
     * Pairs the analytics manager with the course id taken from the activity, so events from this
     * object carry that one course id.
     */
    private PlayerVideoPitchAnalytics playerVideoPitchAnalytics() {
      return new PlayerVideoPitchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager(), namedString());
    }

    private GetCorrectionInteractor getCorrectionInteractor() {
      return CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory.provideGetCorrectionInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    private LoadCourseEndElementInteractor loadCourseEndElementInteractor() {
      return CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory.provideLoadCourseEndElementInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private OnlineHeartbeater onlineHeartbeater() {
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Built with new on every call, along with a new AttemptResultCalculator. Callers that need
     * the same closer must keep the returned reference.
     */
    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    /**
     * Gets its own offline closer rather than the one built for playerAttemptCloser(). Closing
     * through one leaves the other object untouched.
     */
    private OfflineHeartbeater offlineHeartbeater() {
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    /**
     * Both the online and offline heartbeaters are constructed on every call, whichever one the
     * module method returns. The offline one also brings its own closer.
     */
    private Heartbeater heartbeater() {
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, namedBoolean(), onlineHeartbeater(), offlineHeartbeater());
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory.provideHeartbeatInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater(), KoinToDaggerModule_RandomErrorPickerFactory.randomErrorPicker());
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Same pattern as heartbeater(). Both closers are always built and passed with namedBoolean()
     * to the module method.
     */
    private PlayerAttemptCloser playerAttemptCloser() {
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, namedBoolean(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private OnlinePlayerAttemptUpdater onlinePlayerAttemptUpdater() {
      return new OnlinePlayerAttemptUpdater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private OfflinePlayerAttemptUpdater offlinePlayerAttemptUpdater() {
      return new OfflinePlayerAttemptUpdater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Same pattern again. Both updaters are built over the same attempt repository factory and
     * handed to the module method with namedBoolean().
     */
    private PlayerAttemptUpdater playerAttemptUpdater() {
      return PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory.providePlayerAttemptUpdater(playerAttemptModule, namedBoolean(), onlinePlayerAttemptUpdater(), offlinePlayerAttemptUpdater());
    }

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
   *
   * Subcomponent for one CorrectionFragment. It builds the correction, reactions and
   * forum-highlight presenters with the fragment's own UI coroutine scope. The correction mapper
   * receives per-question-type Providers rather than instances, so a mapper is built only when a
   * get() call asks for it.
   */
  private static final class CorrectionFragmentSubcomponentImpl implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent {
    private Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

    private Provider<AreaCorrectionUiModelMapper> areaCorrectionUiModelMapperProvider;

    private Provider<BongoCorrectionUiModelMapper> bongoCorrectionUiModelMapperProvider;

    private final CorrectionFragmentSubcomponentImpl correctionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CorrectionFragment arg0;

    private Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

    private Provider<TrueFalseCorrectionUiModelMapper> trueFalseCorrectionUiModelMapperProvider;

    private Provider<MultipleChoicesCorrectionUiModelMapper> multipleChoicesCorrectionUiModelMapperProvider;

    private Provider<FillTheGapsCorrectionUiModelMapper> fillTheGapsCorrectionUiModelMapperProvider;

    private Provider<OrderCorrectionUiModelMapper> orderCorrectionUiModelMapperProvider;

    private Provider<OpenEndedCorrectionUiModelMapper> openEndedCorrectionUiModelMapperProvider;

    private Provider<LinkerCorrectionUiModelMapper> linkerCorrectionUiModelMapperProvider;

    /**
     * The parent components, the scope module and the fragment are stored before initialize()
     * runs, because initialize() reads appComponentImpl to wire its providers. Moving the call
     * above these assignments would make it read a null field.
     */
    private CorrectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CorrectionFragment correctionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = correctionFragmentParam;
      initialize(lifecycleBoundScopeModuleParam, correctionFragmentParam);
    }

    /**
     * Each call asks the scope module again for the fragment's scope. Each of the three presenters
     * therefore makes its own request, keyed on the same fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Built fresh on every call. It is separate from descriptionAndMediaUiModelMapperProvider, so
     * the correction mapper's description mapper is never the instance the per-type mappers
     * receive.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Only the description mapper is passed as an instance. The eight question-type mappers go in
     * as Providers, so building this mapper constructs none of them.
     * attachmentUiModelMapperProvider is not among them; it is reached only through the open-ended
     * mapper.
     */
    private CorrectionUiModelMapper correctionUiModelMapper() {
      return new CorrectionUiModelMapper(descriptionAndMediaUiModelMapper(), trueFalseCorrectionUiModelMapperProvider, multipleChoicesCorrectionUiModelMapperProvider, fillTheGapsCorrectionUiModelMapperProvider, orderCorrectionUiModelMapperProvider, areaCorrectionUiModelMapperProvider, openEndedCorrectionUiModelMapperProvider, linkerCorrectionUiModelMapperProvider, bongoCorrectionUiModelMapperProvider);
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * coursePlayerActivitySubcomponentImpl.arg0 is the parent subcomponent's own arg0. It is
     * shared by every fragment created under that parent, while this.arg0 is this fragment alone.
     */
    private CorrectionPresenter correctionPresenter() {
      return new CorrectionPresenter(coroutineScope(), arg0, correctionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCorrectionInteractor(), appComponentImpl.playerAnalyticsImpl());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    /**
     * The fragment is passed for both of the first two parameters, so it fills two separate roles
     * in the presenter.
     */
    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    /**
     * The navigator takes its arguments from the parent activity subcomponent, not from the
     * fragment.
     */
    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * The order of these assignments matters. Each per-type factory captures
     * descriptionAndMediaUiModelMapperProvider, and the open-ended one also captures
     * attachmentUiModelMapperProvider, at create() time. Assigning a consumer before its
     * dependency would hand it a null Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final CorrectionFragment correctionFragmentParam) {
      // Every per-type mapper below shares this one Provider. It is unscoped, so each get() still
      // builds a new description mapper.
      this.descriptionAndMediaUiModelMapperProvider = DescriptionAndMediaUiModelMapper_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), appComponentImpl.richTextParserProvider, KoinToDaggerModule_AccountRepositoryFactory.create());
      // Question-type mappers that take a question checker get a fresh checker factory from each
      // create() call rather than a shared Provider field.
      this.trueFalseCorrectionUiModelMapperProvider = TrueFalseCorrectionUiModelMapper_Factory.create(KoinToDaggerModule_QuestionCheckerFactory.create(), descriptionAndMediaUiModelMapperProvider);
      this.multipleChoicesCorrectionUiModelMapperProvider = MultipleChoicesCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      this.fillTheGapsCorrectionUiModelMapperProvider = FillTheGapsCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, KoinToDaggerModule_QuestionCheckerFactory.create());
      // Order and area corrections also draw on the app-wide resources repository.
      this.orderCorrectionUiModelMapperProvider = OrderCorrectionUiModelMapper_Factory.create(KoinToDaggerModule_QuestionCheckerFactory.create(), descriptionAndMediaUiModelMapperProvider, appComponentImpl.resourcesRepositoryProvider);
      this.areaCorrectionUiModelMapperProvider = AreaCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, KoinToDaggerModule_QuestionCheckerFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
      // Must be assigned before openEndedCorrectionUiModelMapperProvider, which captures it.
      this.attachmentUiModelMapperProvider = AttachmentUiModelMapper_Factory.create((Provider) appComponentImpl.applicationProvider, KoinToDaggerModule_AttachmentImageFactoryFactory.create());
      this.openEndedCorrectionUiModelMapperProvider = OpenEndedCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, attachmentUiModelMapperProvider);
      this.linkerCorrectionUiModelMapperProvider = LinkerCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      this.bongoCorrectionUiModelMapperProvider = BongoCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
    }

    /**
     * Every call builds a new set of presenters and mappers. Injecting the same fragment twice
     * replaces the earlier presenters with new ones.
     */
    @Override
    public void inject(CorrectionFragment arg0) {
      injectCorrectionFragment(arg0);
    }

    /**
     * The Android injector goes in first, then the three presenters, the rich-text click listener
     * and the reactions bar delegate. Each presenter is constructed here at injection time, not
     * when the fragment first uses it.
     */
    private CorrectionFragment injectCorrectionFragment(CorrectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CorrectionFragment_MembersInjector.injectPresenter(instance, correctionPresenter());
      CorrectionFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      CorrectionFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      CorrectionFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CorrectionFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Subcomponent for one BongoQuestionFragment. It has no initialize() step: every dependency is
   * constructed directly each time it is requested.
   */
  private static final class CEM_BQF3_BongoQuestionFragmentSubcomponentImpl implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final CEM_BQF3_BongoQuestionFragmentSubcomponentImpl cEM_BQF3_BongoQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final BongoQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_BQF3_BongoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        BongoQuestionFragment bongoQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = bongoQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is requested from the module with this fragment, just as the correction
     * subcomponent does for its fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The Bongo question mapper gets its own new description mapper each time it is built.
     */
    private BongoQuestionUiModelMapper bongoQuestionUiModelMapper() {
      return new BongoQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private BongoQuestionPresenter bongoQuestionPresenter() {
      // Analytics comes from the app component's bound analytics Provider. The correction
      // presenter instead receives appComponentImpl.playerAnalyticsImpl().
      return new BongoQuestionPresenter(arg0, coroutineScope(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), bongoQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(BongoQuestionFragment arg0) {
      injectBongoQuestionFragment(arg0);
    }

    /**
     * A single presenter is injected after the Android injector, and it is constructed anew on
     * every inject() call.
     */
    private BongoQuestionFragment injectBongoQuestionFragment(BongoQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BongoQuestionFragment_MembersInjector.injectPresenter(instance, bongoQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for one QuestionDescriptionDialog. It builds the description presenter together
   * with the media preview and media viewer helpers it needs.
   */
  private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl cEM_QDD3_QuestionDescriptionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final QuestionDescriptionDialog arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog questionDescriptionDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = questionDescriptionDialogParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Built from the same three inputs as DescriptionAndMediaUiModelMapper: URL config, rich-text
     * parser and account repository.
     */
    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // The preview mapper takes the parent activity subcomponent's arg0 rather than the dialog.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      // mediaThumbnailFactory() runs twice here, so the preview mapper and this mapper each hold
      // their own MediaThumbnailFactory instance.
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private GetMediaInteractor getMediaInteractor() {
      // Media lookup combines the media repository with the media content repository.
      return QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // The viewer is started from the parent activity subcomponent's arg0, not from the dialog.
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(QuestionDescriptionDialog arg0) {
      injectQuestionDescriptionDialog(arg0);
    }

    /**
     * The dialog receives no Android injector, only its three members. The click listener and
     * rich-text mapper are set before the presenter.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(
        QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Keeps the area question fragment and the module its UI coroutine scope comes from, alongside
   * the app and activity subcomponents.
   *
   * Graph for one AreaQuestionFragment. No binding here is cached: every private factory method
   * below builds a fresh object on each call, so two calls never share a mapper or presenter.
   */
  private static final class CEM_AQF3_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF3_AreaQuestionFragmentSubcomponentImpl cEM_AQF3_AreaQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    /**
     * The fragment this subcomponent was created for. It is both the view handed to the presenter
     * and the owner the UI scope is tied to, so it must be the same instance later passed to
     * inject.
     */
    private final AreaQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_AQF3_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        AreaQuestionFragment areaQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = areaQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope comes from the module plus this fragment, so coroutines started by the presenter
     * follow this fragment's lifecycle rather than the activity's.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      // Built anew per call from app-wide singletons. Changing a dependency here means changing
      // the identical copies in the other question subcomponents too.
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      // Takes the application, not the fragment or activity, so the error mapper holds no
      // reference to a short-lived UI object.
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private AreaQuestionPresenter areaQuestionPresenter() {
      // Argument order must match the presenter's constructor exactly.
      // coursePlayerActivitySubcomponentImpl.arg0 is the value bound by the activity subcomponent
      // and is shared by all fragments under that activity. The cast narrows the provider's value
      // to PlayerAnalytics; it throws ClassCastException if that binding ever yields another type.
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Entry point used when the fragment asks to be injected. It returns nothing, so callers rely
     * only on the side effects on the fragment's fields.
     */
    @Override
    public void inject(AreaQuestionFragment instance) {
      injectAreaQuestionFragment(instance);
    }

    /**
     * The android injector is set first so the fragment can inject its own children. The presenter
     * is set second, and a new presenter is built on every injection, so re-injecting the same
     * fragment replaces the earlier presenter.
     */
    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      // Children of this fragment get their injectors from the activity-level dispatcher, not from
      // this subcomponent, so bindings declared only here are not visible to them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the select linker question fragment. It builds a LinkerQuestionPresenter
   * wired to this fragment and to the course player activity.
   */
  private static final class CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final SelectLinkerQuestionFragment arg0;

    private CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        SelectLinkerQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
    }

    /**
     * Calls the module's provideUiScope again on every call instead of caching a result. Each
     * dependent that asks for a scope triggers its own call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Built from the application, so the mapper holds no reference to the fragment or the
     * activity.
     */
    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The presenter receives both arg0, the fragment this subcomponent was built for, and the
     * activity subcomponent's arg0. The PlayerAnalytics cast throws ClassCastException at
     * injection time if the analytics binding is any other type.
     */
    private LinkerQuestionPresenter linkerQuestionPresenter() {
      return new LinkerQuestionPresenter(coroutineScope(), arg0, coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    /**
     * The presenter is tied to arg0, not to the fragment passed here. If a different fragment were
     * injected, its presenter would still drive arg0.
     */
    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    /**
     * The dispatching injector is set first, then the presenter is created. Creating the presenter
     * is also what requests the coroutine scope, so each inject call builds exactly one new
     * presenter and scope.
     */
    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
        SelectLinkerQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the select linker dialog. The constructor receives the dialog but keeps only
   * the two parent components.
   */
  private static final class CEM_LQD3_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD3_SelectLinkerDialogSubcomponentImpl cEM_LQD3_SelectLinkerDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_LQD3_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        SelectLinkerDialog selectLinkerDialog) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog selectLinkerDialog) {
      injectSelectLinkerDialog(selectLinkerDialog);
    }

    /**
     * Only the dispatching injector is set, which lets the dialog inject its own children. The
     * dialog gets no presenter from this subcomponent.
     */
    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for the screencast question fragment. It has no attachment picker, so it needs no
   * ActivityStarterFragmentModule.
   */
  private static final class CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final ScreencastQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ScreencastQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    /**
     * Gets its own DescriptionAndMediaUiModelMapper and AttachmentUiModelMapper. Nothing built
     * here is shared with other calls.
     */
    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      return new ScreencastQuestionPresenter(arg0, coroutineScope(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    /**
     * The injector is set before the presenter, so the presenter and its scope are created once
     * per inject call.
     */
    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the video pitch question fragment. It also wires an attachment picker, which
   * is why it needs the ActivityStarterFragmentModule.
   */
  private static final class CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        VideoPitchQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    /**
     * Called twice per injection, once for the attachment picker and once for the presenter. Each
     * call goes back to provideUiScope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    /**
     * The presenter also receives attachmentUiModelMapper() directly. That gives two separate
     * AttachmentUiModelMapper instances: one inside this mapper and one in the presenter.
     */
    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    private ValidateVideoInteractor validateVideoInteractor() {
      return new ValidateVideoInteractor(appComponentImpl.application);
    }

    /**
     * Permission checks are built from the activity, while the result starter below is built from
     * the fragment.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    /**
     * Built from the fragment, arg0, together with activityStarterFragmentModule.
     */
    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    /**
     * The picker gets its own coroutineScope() call, separate from the presenter's.
     */
    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * Several arguments share a type family: mappers, interactors and analytics. Keep them in the
     * constructor's own order when editing. The fragment comes first here, while the linker
     * presenter takes the scope first.
     */
    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, settingsNavigator(), coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), validateVideoInteractor(), attachmentPicker(), coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    /**
     * playerVideoPitchAnalytics() is called twice: once inside the presenter and once for the
     * fragment field. Whether both get the same object rests on the activity subcomponent.
     */
    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is injected before the analytics field, and both happen in this single call.
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Subcomponent for the open question fragment. Like video pitch, it wires an attachment picker
   * and therefore takes an ActivityStarterFragmentModule.
   */
  private static final class CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl cEM_BOQF3_OpenQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * This constructor takes the activity starter module before the lifecycle scope module, the
     * reverse of the video pitch constructor. Callers must follow each signature separately.
     */
    private CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        OpenQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      // Besides the description and attachment mappers, it needs the user image factory and the
      // app's resources repository.
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    /**
     * Built with a coroutineScope() call of its own; the presenter triggers another.
     */
    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * Takes both the save and the send user answer interactors, plus the attachment upload
     * interactor, all from the activity subcomponent. The PlayerAnalytics cast fails at injection
     * if the binding is another type.
     */
    private OpenQuestionPresenter openQuestionPresenter() {
      return new OpenQuestionPresenter(coroutineScope(), arg0, coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), coursePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    /**
     * The injector is set first, then a new presenter, picker and scope are created for this
     * fragment.
     */
    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same shape as the area question graph, but this presenter gets no save-answer interactor, only
   * the send one.
   */
  private static final class CEM_OQF3_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_OQF3_OrderQuestionFragmentSubcomponentImpl cEM_OQF3_OrderQuestionFragmentSubcomponentImpl = this;

    private final OrderQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_OQF3_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OrderQuestionFragment orderQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = orderQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      // Needs only the description mapper. Unlike the area and multiple-choice mappers, it takes
      // no resources repository.
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private OrderQuestionPresenter orderQuestionPresenter() {
      // No saveUserAnswerInteractor here. Adding one means changing the OrderQuestionPresenter
      // constructor and this call together.
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OrderQuestionFragment instance) {
      injectOrderQuestionFragment(instance);
    }

    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same shape as the area question graph. The mapper uses the resources repository but not the
   * media content repository.
   */
  private static final class CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

    private final MultipleChoicesQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = multipleChoicesQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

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
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment instance) {
      injectMultipleChoicesQuestionFragment(instance);
    }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same shape as the multiple-choice graph. The fill-the-gaps mapper wraps only the description
   * mapper.
   */
  private static final class CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl = this;

    private final FillTheGapsQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = fillTheGapsQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(FillTheGapsQuestionFragment instance) {
      injectFillTheGapsQuestionFragment(instance);
    }

    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
        FillTheGapsQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }
  }

  /**
   * Unlike its siblings, this graph takes no LifecycleBoundScopeModule. Its scope comes from a
   * module specific to true/false questions.
   */
  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl = this;

    private final TrueFalseQuestionFragment arg0;

    /**
     * Only three parameters, because there is no lifecycle scope module to pass. A builder that
     * supplies one would not match this constructor.
     */
    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = trueFalseQuestionFragmentParam;
    }

    /**
     * The scope is derived from the fragment alone through the true/false module, not the shared
     * UI-scope module.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      // Parameter order differs from the other presenters: the scope comes before the view, and
      // the description mapper is passed directly instead of through a question-specific mapper.
      // No save-answer interactor is passed.
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment instance) {
      injectTrueFalseQuestionFragment(instance);
    }

    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
        TrueFalseQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one MediaFragment. Its mappers preview media rather than map a question, so it
   * builds a thumbnail factory and no description mapper.
   *
   * Graph for one MediaFragment, nested under the course player activity graph. Activity-level
   * values such as the hosting activity, its params and its interactors are read from the parent
   * rather than rebuilt.
   */
  private static final class CEM_MF3_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_MF3_MediaFragmentSubcomponentImpl cEM_MF3_MediaFragmentSubcomponentImpl = this;

    private final MediaFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_MF3_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MediaFragment mediaFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = mediaFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Returns a new factory on every call. mediaUiModelMapper therefore ends up with two distinct
     * thumbnail factories, one of them inside the preview mapper.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Also receives the activity-level arg0, so preview models are tied to the value bound for the
     * whole course player activity.
     */
    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private MediaUiModelMapper mediaUiModelMapper() {
      // The thumbnail factory given here is not the one inside the preview mapper. Any state kept
      // in a factory is not shared between the two.
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Builds a new GetMediaInteractor on every call. The sheet graph gets its interactor through a
     * different module factory from the same two repositories, so a change to one does not reach
     * the other.
     */
    private GetMediaInteractor getMediaInteractor() {
      return MediaModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * The viewer is started from the course player activity, not from the fragment.
     */
    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Built once per injection, so a presenter lives as long as the fragment instance that holds
     * it.
     */
    private MediaPresenter mediaPresenter(
        ) {
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getMediaInteractor(), mediaViewerStarter(), ((PlayerAnalytics) (appComponentImpl.bindAnalyticsProvider.get())));
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    /**
     * Takes the activity and its params from the parent graph, so navigation from the highlights
     * uses the player's own parameters.
     */
    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter(
        ) {
      // The highlights interactor comes from a provider held by the activity graph. Every other
      // argument here is built fresh for this presenter.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, ((GetForumHighlightsInteractor) (coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get())), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter(
        ) {
      // The fragment is passed for two separate parameters and fills both roles. The flag value
      // comes from the course player activity graph.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), ((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    /**
     * Gets the same app-level course player repository provider that the reactions presenter uses.
     */
    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate(((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())));
    }

    @Override
    public void inject(MediaFragment instance) {
      injectMediaFragment(instance);
    }

    /**
     * Each presenter getter runs here, in this order. Every presenter therefore gets its own
     * mapper and navigator instances. Nothing in this class keeps the scope between calls; each
     * presenter gets whatever its own coroutineScope() call returns.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      // The fragment gets the activity graph's injector, not the app one, so anything it injects
      // in turn resolves against the course player graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Graph for one SheetFragment. It has the same shape as the media graph, plus PDF loading and a
   * rich-text click listener.
   */
  private static final class CEM_SF3_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF3_SheetFragmentSubcomponentImpl cEM_SF3_SheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The scope module is supplied by the caller, so the UI scope below depends on how that module
     * is set up for this fragment.
     */
    private CEM_SF3_SheetFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, SheetFragment arg0
        ) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope is derived from the fragment through the lifecycle-bound module. Each call asks
     * the module again.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Needs the app-level rich text parser and the account repository, so descriptions are
     * rendered with the current account's settings.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Builds a second MediaThumbnailFactory, separate from the one sheetUiModelMapper passes
     * directly.
     */
    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The PDF comes through the course element repository rather than the media repositories.
     */
    private GetSheetPdfInteractor getSheetPdfInteractor() {
      return SheetModule_Companion_ProvideGetSheetPdfInteractorFactory.provideGetSheetPdfInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private GetMediaInteractor getMediaInteractor() {
      return SheetModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Built once per injection. It shares the activity's course element interactor with any other
     * course element fragment in the same player.
     */
    private SheetPresenter sheetPresenter(
        ) {
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getSheetPdfInteractor(), getMediaInteractor(), mediaViewerStarter(), ((PlayerAnalytics) (appComponentImpl.bindAnalyticsProvider.get())));
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter(
        ) {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, ((GetForumHighlightsInteractor) (coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get())), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter(
        ) {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), ((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate(((CoursePlayerRepository) (appComponentImpl.bindCoursePlayerRepositoryProvider.get())));
    }

    @Override
    public void inject(SheetFragment instance) {
      injectSheetFragment(instance);
    }

    /**
     * Same order as the media fragment. The rich-text listener comes from the app graph, so it is
     * not tied to this fragment.
     */
    private SheetFragment injectSheetFragment(SheetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Graph for the offline attempts job service. It holds no reference to the service itself.
   */
  private static final class SyncOfflineAttemptsJobServiceSubcomponentImpl implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent {
    private final SyncOfflineAttemptsJobServiceSubcomponentImpl syncOfflineAttemptsJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service argument is accepted but not kept. Nothing built here depends on it.
     */
    private SyncOfflineAttemptsJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyncOfflineAttemptsJobService service) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built fresh for each injected service, from the offline API, the media repository and the
     * analytics manager.
     */
    private UploadAttemptsInteractor uploadAttemptsInteractor() {
      return new UploadAttemptsInteractor(KoinToDaggerModule_OfflineApiFactory.offlineApi(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(SyncOfflineAttemptsJobService instance) {
      injectSyncOfflineAttemptsJobService(instance);
    }

    private SyncOfflineAttemptsJobService injectSyncOfflineAttemptsJobService(
        SyncOfflineAttemptsJobService instance) {
      SyncOfflineAttemptsJobService_MembersInjector.injectUploadAttemptsInteractor(instance, uploadAttemptsInteractor());
      return instance;
    }
  }

  /**
   * Graph for ForumFragment. This fragment is injected from the app graph, not from an activity
   * graph.
   */
  private static final class ForumFragmentSubcomponentImpl implements ForumModule_ForumFragment.ForumFragmentSubcomponent {
    private final ForumFragmentSubcomponentImpl forumFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ForumFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private ForumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        ForumFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    /**
     * Every AttachmentPicker built here uses a scope taken from the fragment.
     */
    private CoroutineScope coroutineScope() {
      return ForumFragmentModule_ProvidePresenterScopeFactory.providePresenterScope(arg0);
    }

    /**
     * Permission checks run against the fragment's host activity, because PermissionChecker takes
     * an Activity.
     */
    private Activity activity() {
      return ForumFragmentModule_ProvideActivityFactory.provideActivity(arg0);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(activity());
    }

    /**
     * Uses the fragment-based starter, so picker results are delivered to the fragment and not to
     * its activity.
     */
    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    /**
     * Uses the app-wide content resolver to read picked attachments.
     */
    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(ForumFragment instance) {
      injectForumFragment(instance);
    }

    /**
     * A new FlowController is created for every injection and is never shared between fragment
     * instances.
     */
    private ForumFragment injectForumFragment(ForumFragment instance) {
      // The app-level injector is passed on, so anything this fragment injects resolves against
      // the app graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ForumFragment_MembersInjector.injectFlowController(instance, new FlowController());
      ForumFragment_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      return instance;
    }
  }

  /**
   * Graph for CreatePostActivity. It builds the same picker as the forum fragment, but wired to
   * the activity itself.
   */
  private static final class CreatePostActivitySubcomponentImpl implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent {
    private final CreatePostActivitySubcomponentImpl createPostActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CreatePostActivity arg0;

    private final ActivityStarterActivityModule activityStarterActivityModule;

    private CreatePostActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityStarterActivityModule activityStarterActivityModule,
        CreatePostActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.activityStarterActivityModule = activityStarterActivityModule;
    }

    /**
     * The presenter scope is derived from the activity instance.
     */
    private CoroutineScope coroutineScope() {
      return CreatePostModule_ProvidePresenterScopeFactory.providePresenterScope(arg0);
    }

    /**
     * The activity is its own permission host, unlike the forum fragment, which goes through its
     * host activity.
     */
    private PermissionChecker permissionChecker(
        ) {
      return new PermissionChecker(arg0);
    }

    /**
     * Uses the activity-based starter, so picker results come back to this activity.
     */
    private ActivityForResultStarter activityForResultStarter(
        ) {
      return ActivityStarterActivityModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterActivityModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(CreatePostActivity instance) {
      injectCreatePostActivity(instance);
    }

    /**
     * Only the Android injector and the picker are set; the picker is built again on each
     * injection.
     */
    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CreatePostActivity_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      return instance;
    }
  }

  /**
   * Graph for EditProfileActivity: the picture picker, built on the activity.
   */
  private static final class EditProfileActivitySubcomponentImpl implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
    private final EditProfileActivitySubcomponentImpl editProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final EditProfileActivity arg0;

    private final ActivityStarterActivityModule activityStarterActivityModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private EditProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityStarterActivityModule activityStarterActivityModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, EditProfileActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.activityStarterActivityModule = activityStarterActivityModule;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterActivityModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterActivityModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(EditProfileActivity instance) {
      injectEditProfileActivity(instance);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EditProfileActivity_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      return instance;
    }
  }

  /**
   * Graph for CatalogSectionActivity.
   */
  // Injects one CatalogSectionActivity. The activity is kept because the coroutine scope and the
  // presenter are built from it.
  private static final class CatalogSectionActivitySubcomponentImpl implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent {
    private final CatalogSectionActivitySubcomponentImpl catalogSectionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CatalogSectionActivity arg0;

    private CatalogSectionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CatalogSectionActivity catalogSectionActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = catalogSectionActivityParam;
    }

    private CoroutineScope coroutineScope() {
      // The scope is built from this activity instance, so it is specific to the injected
      // activity.
      return CatalogSectionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseProgress getCourseProgress() {
      // This GetCourseProgress is used only through upgradeTrainingProgress. It is rebuilt each
      // time, as are the program and path variants.
      return KoinToDaggerModule_GetCourseProgressFactory.getCourseProgress();
    }

    private GetProgramProgress getProgramProgress() {
      return KoinToDaggerModule_GetProgramProgressFactory.getProgramProgress();
    }

    private GetPathProgress getPathProgress() {
      return KoinToDaggerModule_GetPathProgressFactory.getPathProgress();
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // The argument order is course, program, account, path, and it must match the
      // UpgradeTrainingProgress constructor.
      return new UpgradeTrainingProgress(getCourseProgress(), getProgramProgress(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), getPathProgress());
    }

    private LoadCatalogSectionInteractor loadCatalogSectionInteractor() {
      // The catalog repository comes from an app-level provider, while the progress upgrader is
      // built fresh for this load interactor.
      return new LoadCatalogSectionInteractor(appComponentImpl.bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    /**
     * Fully qualified because the imported TrainingUiModelMapper from the search package has the
     * same simple name. Using the short name here would pick the wrong class.
     */
    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private CatalogSectionPresenter catalogSectionPresenter() {
      // Passes the activity, its scope, the loader and the catalog mapper. One presenter is made
      // per injected activity.
      return new CatalogSectionPresenter(arg0, coroutineScope(), loadCatalogSectionInteractor(), trainingUiModelMapper());
    }

    @Override
    public void inject(CatalogSectionActivity catalogSectionActivity) {
      injectCatalogSectionActivity(catalogSectionActivity);
    }

    private CatalogSectionActivity injectCatalogSectionActivity(CatalogSectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CatalogSectionActivity_MembersInjector.injectPresenter(instance, catalogSectionPresenter());
      // FlowController is constructed directly, so each activity gets its own instance.
      CatalogSectionActivity_MembersInjector.injectFlowController(instance, new FlowController());
      return instance;
    }
  }

  // Injects one PathDescriptionActivity. The activity parameter is not kept, because none of its
  // members need it.
  private static final class PathDescriptionActivitySubcomponentImpl implements ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent {
    private final PathDescriptionActivitySubcomponentImpl pathDescriptionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PathDescriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PathDescriptionActivity pathDescriptionActivityParam) {
      // Only the app component is kept. Every dependency is either built here or taken from it.
      this.appComponentImpl = appComponentImpl;
    }

    private PathDownloadPresenter pathDownloadPresenter() {
      // Each call builds a new presenter, so each injected activity gets its own instance.
      return new PathDownloadPresenter(appComponentImpl.androidDownloadCenterProvider.get(), appComponentImpl.pathDownloader(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(PathDescriptionActivity pathDescriptionActivity) {
      injectPathDescriptionActivity(pathDescriptionActivity);
    }

    private PathDescriptionActivity injectPathDescriptionActivity(
        PathDescriptionActivity instance) {
      // Sets the activity's AndroidInjector from the app-wide map before its own members are
      // injected. Fragments hosted by this activity resolve through that map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PathDescriptionActivity_MembersInjector.injectDownloadPresenter(instance, pathDownloadPresenter());
      return instance;
    }
  }

  // Injects one CorrectionDetailActivity with the app-wide injector, the rich-text click listener
  // and its own rich-text mapper.
  private static final class CorrectionDetailActivitySubcomponentImpl implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent {
    private final CorrectionDetailActivitySubcomponentImpl correctionDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CorrectionDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CorrectionDetailActivity correctionDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new mapper on every call. The same construction is repeated in
     * CourseFragmentSubcomponentImpl, so the two never share an instance.
     */
    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    @Override
    public void inject(CorrectionDetailActivity correctionDetailActivity) {
      injectCorrectionDetailActivity(correctionDetailActivity);
    }

    private CorrectionDetailActivity injectCorrectionDetailActivity(
        CorrectionDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CorrectionDetailActivity_MembersInjector.injectRichTextViewClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CorrectionDetailActivity_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      return instance;
    }
  }

  // NewsFeedForumActivity gets only the app-wide AndroidInjector and no other members.
  private static final class NewsFeedForumActivitySubcomponentImpl implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent {
    private final NewsFeedForumActivitySubcomponentImpl newsFeedForumActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NewsFeedForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NewsFeedForumActivity newsFeedForumActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NewsFeedForumActivity newsFeedForumActivity) {
      injectNewsFeedForumActivity(newsFeedForumActivity);
    }

    private NewsFeedForumActivity injectNewsFeedForumActivity(NewsFeedForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // PlayerForumActivity gets only the app-wide AndroidInjector and no other members.
  private static final class PlayerForumActivitySubcomponentImpl implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent {
    private final PlayerForumActivitySubcomponentImpl playerForumActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PlayerForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerForumActivity playerForumActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PlayerForumActivity playerForumActivity) {
      injectPlayerForumActivity(playerForumActivity);
    }

    private PlayerForumActivity injectPlayerForumActivity(PlayerForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Injects one CourseFragment. The fragment is kept as arg0 because both the coroutine scope and
  // the presenter need it.
  private static final class CourseFragmentSubcomponentImpl implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent {
    private final CourseFragmentSubcomponentImpl courseFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CourseFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CourseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CourseFragment courseFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = courseFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Derives the scope from the lifecycle module and this fragment, and builds a new one on every
     * call. The presenter receives the one made when it is created.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CourseDownloadInteractor courseDownloadInteractor() {
      return new CourseDownloadInteractor(appComponentImpl.androidDownloadCenterProvider.get(), KoinToDaggerModule_CourseContextRepositoryFactory.courseContextRepository());
    }

    private DeleteOfflineCourseInteractor deleteOfflineCourseInteractor() {
      return new DeleteOfflineCourseInteractor(appComponentImpl.deleteOfflineCourse());
    }

    private CourseFragmentPresenter courseFragmentPresenter() {
      // The fragment itself is passed in first, so the presenter holds a reference to this
      // fragment instance.
      return new CourseFragmentPresenter(arg0, coroutineScope(), courseDownloadInteractor(), deleteOfflineCourseInteractor(), appComponentImpl.androidDownloadCenterProvider.get(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository());
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }

    private CourseFragment injectCourseFragment(CourseFragment instance) {
      // Fragments take the app-wide dispatching injector here, not one from a parent activity
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseFragment_MembersInjector.injectPresenter(instance, courseFragmentPresenter());
      CourseFragment_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      CourseFragment_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CourseFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      return instance;
    }
  }

  /**
   * Injection graph for a single ProgramModulesActivity instance. arg0 is that activity, and every
   * binding built here is tied to its lifetime.
   */
  // Subcomponent for ProgramModulesActivity. It owns the activity and lifecycle modules and adds a
  // ClassroomFragment factory on top of the app-level injector map.
  private static final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
    private final ActivityContextModule activityContextModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivity arg0;

    /**
     * Not final and not assigned in the constructor. It must hold a provider before the injector
     * map is built, because ImmutableMap refuses null values.
     *
     * This field is not final because it is assigned in initialize, after the object is
     * constructed. It must be set before any ClassroomFragment is injected.
     */
    private Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory> classroomFragmentSubcomponentFactoryProvider;

    private ProgramModulesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityContextModule activityContextModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ProgramModulesActivity programModulesActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = programModulesActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.activityContextModule = activityContextModuleParam;
      // Runs after every field is assigned, so anything it builds can already read
      // appComponentImpl, arg0 and both modules.
      initialize(activityContextModuleParam, lifecycleBoundScopeModuleParam, programModulesActivityParam);
    }

    /**
     * Built again on every call, so providers are read at dispatch time and not when the
     * subcomponent is created.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each activity, fragment and job service class to the factory of its own subcomponent,
      // 38 entries in all, which matches builderWithExpectedSize(38). Every entry comes from the
      // app component except ClassroomFragment, which uses this subcomponent's provider, so only
      // injectors dispatched from here can build a ClassroomFragment subcomponent.
      // ImmutableMap.build() throws on a duplicate class key, and put() rejects a null provider,
      // so each provider must be set before this runs. The raw (Provider) casts are needed because
      // Java generics are invariant: a Provider of a specific Factory type is not a
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(ClassroomFragment.class, (Provider) classroomFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only the class-keyed entries above can resolve an injector.
      // Each call builds a new map and a new DispatchingAndroidInjector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Like the fragment variant, the scope comes from the lifecycle module and this activity, and
     * is rebuilt on every call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private FromDateToDateTextMapper fromDateToDateTextMapper() {
      // A new mapper is built on each call. Nothing here caches it between presenter builds.
      return new FromDateToDateTextMapper(appComponentImpl.resourcesRepository());
    }

    private ProgramModulesUiModelMapper programModulesUiModelMapper() {
      // Image and course mappers come from static factory methods. The date text mapper and
      // resources repository belong to this subcomponent's own construction.
      return new ProgramModulesUiModelMapper(KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_CourseUiModelMapperFactory.courseUiModelMapper(), fromDateToDateTextMapper(), appComponentImpl.resourcesRepository());
    }

    private LoadSessionStatus loadSessionStatus() {
      return new LoadSessionStatus(appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private LoadRegistrationState loadRegistrationState() {
      // All three repositories come from static factory methods, so this method needs no state
      // from the activity.
      return new LoadRegistrationState(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository());
    }

    private LoadDetailedSessionInteractor loadDetailedSessionInteractor() {
      // loadSessionStatus() and loadRegistrationState() are built fresh here. The program
      // repository is fetched through the app-level provider for this call, and again inside
      // loadSessionStatus().
      return new LoadDetailedSessionInteractor(appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), loadSessionStatus(), loadRegistrationState(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    private Context namedContext() {
      // The context comes from the module for this activity instance, so the navigator built from
      // it is tied to arg0 and not to any app-wide context.
      return ActivityContextModule_ProvideContextFactory.provideContext(activityContextModule, arg0);
    }

    private ClassroomNavigator classroomNavigator() {
      // A new navigator is built on each call. It exists only inside the presenter that receives
      // it.
      return ProgramModulesModule_Companion_ProvideNavigatorFactory.provideNavigator(namedContext());
    }

    private ProgramModulesPresenter programModulesPresenter() {
      // The activity itself, arg0, is the presenter's first argument, and coroutineScope()
      // supplies the scope it runs in. The argument order must match the presenter constructor
      // exactly.
      return new ProgramModulesPresenter(arg0, coroutineScope(), programModulesUiModelMapper(), loadDetailedSessionInteractor(), classroomNavigator(), appComponentImpl.bindAnalyticsProvider.get(), KoinToDaggerModule_UpdateLanguageInteractorFactory.updateLanguageInteractor());
    }

    private void initialize(final ActivityContextModule activityContextModuleParam,
        final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final ProgramModulesActivity activity) {
      // Each get() creates a new ClassroomFragmentSubcomponentFactory, so callers must not assume
      // two calls return the same factory. Wrapping it in a Provider delays creation until a
      // ClassroomFragment actually asks for injection.
      this.classroomFragmentSubcomponentFactoryProvider = new Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory>() {
        @Override
        public ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory get() {
          // Both parents are passed so the fragment subcomponent can reach app-wide bindings
          // through appComponentImpl and activity-level ones through this subcomponent.
          return new ClassroomFragmentSubcomponentFactory(appComponentImpl, programModulesActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ProgramModulesActivity activity) {
      // The injected activity returned by the helper is discarded; the fields are set in place.
      injectProgramModulesActivity(activity);
    }

    private ProgramModulesActivity injectProgramModulesActivity(ProgramModulesActivity activity) {
      // The Android injector is set before the presenter. Both fields are filled before inject
      // returns, so the activity can use either once injection is done.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      // programModulesPresenter() builds a whole new graph on every call, including the mappers,
      // interactors and navigator, so each inject produces a fresh presenter with no shared state.
      ProgramModulesActivity_MembersInjector.injectPresenter(activity, programModulesPresenter());
      return activity;
    }
  }

  /**
   * Injection graph for one ClassroomFragment, created through the factory that
   * ProgramModulesActivitySubcomponentImpl exposes. It keeps references to both parent graphs.
   */
  private static final class ClassroomFragmentSubcomponentImpl implements ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent {
    private final ClassroomFragmentSubcomponentImpl classroomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl;

    private ClassroomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl,
        ClassroomFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.programModulesActivitySubcomponentImpl = programModulesActivitySubcomponentImpl;
    }

    @Override
    public void inject(ClassroomFragment fragment) {
    }
  }

  /**
   * Injection graph for one LandingActivity. It holds only the app component and creates no
   * providers of its own.
   */
  private static final class LandingActivitySubcomponentImpl implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent {
    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LandingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LandingActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    private LandingActivity injectLandingActivity(LandingActivity activity) {
      // The landing screen uses the app-wide dispatching injector, so it can only inject types
      // registered at app level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The login interactor comes from a static factory method, so each injection obtains it
      // without going through this subcomponent.
      LandingActivity_MembersInjector.injectLoginInteractor(activity, KoinToDaggerModule_OnlineLoginInteractorFactory.onlineLoginInteractor());
      return activity;
    }
  }

  /**
   * Injection graph for one ResponseRetryActivity. It also owns the injector factories for the
   * course element fragments and dialogs hosted inside that activity.
   *
   * Activity-level subcomponent for ResponseRetryActivity. It is created once per activity
   * instance and keeps that instance for bindings that need it.
   */
  private static final class ResponseRetryActivitySubcomponentImpl implements ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent {
    /**
     * Kept as a field so the fragment and dialog subcomponent factories below can be handed this
     * activity subcomponent and reach its bindings, such as the activity instance.
     */
    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl = this;

    /**
     * The activity is wrapped in a Provider so that providers which depend on it, such as the
     * presenter and coroutine scope providers, can request it on demand.
     */
    private Provider<ResponseRetryActivity> arg0Provider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<ResponseRetryPresenter> provideResponseRetryPresenterProvider;

    /**
     * These fragment factory providers are local to this subcomponent. They appear in the injector
     * map next to the app-wide ones, so fragments inside this activity get a graph that can see
     * its bindings.
     */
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

    private Provider<GetCourseElementInteractor> provideGetCourseElementInteractorProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Both the raw activity and its provider are kept: arg0 for direct use, and arg0Provider for
     * bindings that ask through a Provider.
     *
     * The activity this subcomponent was created for. params() and the dialog's preview mapper
     * both read it.
     */
    private final ResponseRetryActivity arg0;

    /**
     * The activity must be stored before initialize runs, because initialize and the helper
     * methods both depend on it.
     */
    private ResponseRetryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      // This runs last in the constructor, after both final fields are set, so every provider
      // field is ready before any injection or injector map lookup can read it.
      initialize(arg0Param);
    }

    // Injector factories for the app-wide types plus the course element screens of this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Both parts of this map come together here: 37 injector factories shared across the app,
      // followed by the 14 course element screens that only this activity's subcomponent provides,
      // 51 entries in total, which matches the expected size passed to the builder. ImmutableMap
      // rejects null values, so every provider field read here must already be assigned, which the
      // constructor's call to initialize guarantees. build() also throws on a duplicate class key,
      // so any screen may appear only once. The raw (Map) cast changes the static type only; the
      // entries stay exactly as inserted.
      return (Map) ImmutableMap.builderWithExpectedSize(51).put(HomeActivity.class, appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SheetFragment.class, sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, openQuestionFragmentSubcomponentFactoryProvider).put(BongoQuestionFragment.class, bongoQuestionFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, questionDescriptionDialogSubcomponentFactoryProvider).build();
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
  /*
   * Subcomponents for the course element question screens (the description dialog and the
   * bongo, open, video pitch and screencast question fragments): they build the presenters
   * and mappers and inject them into the views.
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
      this.questionDescriptionDialog = questionDescriptionDialogParam;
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

    private final QuestionDescriptionDialog questionDescriptionDialog;

    /**
     * A new GetMediaInteractor is built from the media and media content repositories on each
     * call. This subcomponent holds no instance of its own.
     */
    private GetMediaInteractor getMediaInteractor() {
      return QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // The starter gets the activity subcomponent's arg0, not the dialog, so media viewing is
      // launched from that host rather than from the dialog.
      return new MediaViewerStarter(responseRetryActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      // The presenter receives the dialog itself as its view, together with a freshly built media
      // viewer starter and media interactor.
      return new QuestionDescriptionPresenter(questionDescriptionDialog, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      injectQuestionDescriptionDialog(dialog);
    }

    /**
     * The dialog is not a DaggerFragment here, so no AndroidInjector is set. It only gets the
     * click listener, the rich text mapper and the presenter.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Builds the bongo question screen. It has no attachment picker and no save, send or upload
   * interactors, so the presenter only reads the course element.
   */
  private static final class CEM_BQF2_BongoQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_BQF2_BongoQuestionFragmentSubcomponentImpl cEM_BQF2_BongoQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final BongoQuestionFragment bongoQuestionFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_BQF2_BongoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg, BongoQuestionFragment bongoQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.bongoQuestionFragment = bongoQuestionFragmentArg;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
    }

    /**
     * The scope is derived from the module and this fragment, not from the activity, so it is tied
     * to the fragment it serves. Every call goes back to the factory.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, bongoQuestionFragment);
    }

    /**
     * Each call builds a new mapper from the URL config, the app-wide rich text parser and the
     * account repository. The bongo, open, video pitch and screencast screens each repeat this
     * chain.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private BongoQuestionUiModelMapper bongoQuestionUiModelMapper() {
      return new BongoQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      // The mapper is given the application rather than the activity subcomponent's arg0, so it
      // holds no reference to the screen that uses it.
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private BongoQuestionPresenter bongoQuestionPresenter() {
      // The analytics value comes from the app component's shared provider. The cast throws
      // ClassCastException at runtime if that provider ever yields something that is not a
      // PlayerAnalytics.
      return new BongoQuestionPresenter(bongoQuestionFragment, coroutineScope(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), bongoQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(BongoQuestionFragment fragment) {
      injectBongoQuestionFragment(fragment);
    }

    private BongoQuestionFragment injectBongoQuestionFragment(BongoQuestionFragment instance) {
      // Fragments nested in this one are dispatched through the enclosing activity subcomponent's
      // injector, so they resolve against that activity's graph rather than a graph of their own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter and its whole mapper chain are built on every inject call. Nothing is kept
      // between calls, so injecting the same fragment twice replaces its presenter with a fresh
      // one.
      BongoQuestionFragment_MembersInjector.injectPresenter(instance, bongoQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the open question screen. It is the only one here that also gets the account user
   * interactor and the save-answer interactor, alongside send, upload and the attachment picker.
   */
  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl cEM_BOQF2_OpenQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment openQuestionFragment;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleArg,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg, OpenQuestionFragment openQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
      this.openQuestionFragment = openQuestionFragmentArg;
      this.activityStarterFragmentModule = activityStarterFragmentModuleArg;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, openQuestionFragment);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The attachment mapper is given the application and the image factory, not the fragment, so
     * it can be rebuilt for each mapper that needs it.
     */
    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      // The checker uses the activity subcomponent's arg0, while the starter below is built from
      // the fragment. Permission checks and picker launches therefore go through different hosts.
      return new PermissionChecker(responseRetryActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // The starter is bound to this fragment through the module, so each fragment subcomponent
      // gets its own starter and never shares one.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, openQuestionFragment);
    }

    /**
     * The navigator pairs the app-wide content resolver with the fragment-bound starter built
     * above it.
     */
    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    /**
     * The picker is wired from the fragment-bound scope, the checker and the navigator built just
     * above. Each of them is created anew on every call.
     */
    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * As with the video pitch screen, coroutineScope() is requested both directly and through
     * attachmentPicker(), so the presenter and the picker each trigger their own factory call.
     */
    private OpenQuestionPresenter openQuestionPresenter() {
      return new OpenQuestionPresenter(coroutineScope(), openQuestionFragment, responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), responseRetryActivitySubcomponentImpl.answerAttachmentUploadInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // Same as the bongo screen: the injector comes from the activity subcomponent, and the
      // presenter is rebuilt on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the video pitch screen. It can send answers and upload attachments but gets no
   * save-answer interactor, and it also needs settings navigation and video validation.
   */
  private static final class CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment videoPitchQuestionFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg,
        ActivityStarterFragmentModule activityStarterFragmentModuleArg,
        VideoPitchQuestionFragment videoPitchQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.videoPitchQuestionFragment = videoPitchQuestionFragmentArg;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
      this.activityStarterFragmentModule = activityStarterFragmentModuleArg;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, videoPitchQuestionFragment);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Only the application is needed here. The settings navigator does not depend on the fragment
     * or the activity.
     */
    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    private ValidateVideoInteractor validateVideoInteractor() {
      // Video validation is built from the application alone, independent of the fragment that
      // triggers it.
      return new ValidateVideoInteractor(appComponentImpl.application);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(responseRetryActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, videoPitchQuestionFragment);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // coroutineScope() is called here and again inside attachmentPicker(), so the presenter and
      // the picker each get the result of a separate provideUiScope call for the same fragment.
      // Nothing in this class caches that scope.
      return new VideoPitchQuestionPresenter(videoPitchQuestionFragment, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, settingsNavigator(), responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), validateVideoInteractor(), attachmentPicker(), responseRetryActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment instance) {
      // Same as the bongo screen: the injector comes from the activity subcomponent, and the
      // presenter is rebuilt on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      // The fragment gets its own NoOpVideoPitchAnalytics, a separate object from the one passed
      // to the presenter at construction. The two instances are not linked.
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Builds the screencast question screen. Like the bongo screen it has no picker and no answer
   * interactors.
   */
  private static final class CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl = this;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final ScreencastQuestionFragment screencastQuestionFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleArg,
        ScreencastQuestionFragment screencastQuestionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
      this.screencastQuestionFragment = screencastQuestionFragmentArg;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleArg;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, screencastQuestionFragment);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      return new ScreencastQuestionPresenter(screencastQuestionFragment, coroutineScope(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment instance) {
      // Same as the bongo screen: the injector comes from the activity subcomponent, and the
      // presenter is rebuilt on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

    /**
     * Graph for one SelectLinkerDialog. It only wires the Android injector, so it needs no
     * lifecycle scope module or presenter.
     */
    private static final class CEM_LQD2_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
        private final CEM_LQD2_SelectLinkerDialogSubcomponentImpl cEM_LQD2_SelectLinkerDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        /**
         * The dialog instance is accepted to satisfy the subcomponent factory but is not kept,
         * because nothing built here depends on it.
         */
        private CEM_LQD2_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                SelectLinkerDialog arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;


        }

        @Override
        public void inject(SelectLinkerDialog dialog) {
            injectSelectLinkerDialog(dialog);
        }

        /**
         * The dialog gets the activity subcomponent's dispatching injector. Fragments nested
         * inside a DaggerDialogFragment ask it for their injector, so they resolve through the
         * activity graph rather than through this one.
         */
        private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Graph for one SelectLinkerQuestionFragment. A new instance per fragment means every
     * presenter and mapper below belongs to that fragment alone.
     */
    private static final class CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
        private final CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private final SelectLinkerQuestionFragment arg0;

        /**
         * The lifecycle module and the fragment are kept together because the UI coroutine scope
         * is derived from both on demand.
         */
        private CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                SelectLinkerQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
            this.arg0 = arg0Instance;


        }

        /**
         * Each call asks the module again and keeps no result here. Any reuse of the scope across
         * calls depends on provideUiScope itself.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        /**
         * Unscoped: every call builds a fresh mapper. The URL config and account repository come
         * from static factory calls rather than from the app component, while the rich text parser
         * comes from the app component.
         */
        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Built from the application object rather than the fragment, so this mapper holds no
         * reference to the fragment or its activity.
         */
        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Argument order follows LinkerQuestionPresenter's constructor: the scope comes first and
         * the fragment second, the reverse of the other question presenters. Unlike the area,
         * multiple-choice and fill-the-gaps presenters, it gets no save-answer interactor, and it
         * alone receives a LinkerAbTestLogger, created new per presenter.
         */
        private LinkerQuestionPresenter linkerQuestionPresenter() {
            return new LinkerQuestionPresenter(
                    coroutineScope()
                    , arg0, responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
        }

        /**
         * Entry point called with the fragment this graph was created for. A different fragment
         * would still receive a presenter built around the stored one.
         */
        @Override
        public void inject(SelectLinkerQuestionFragment fragment) {
            injectSelectLinkerQuestionFragment(fragment);
        }

        /**
         * Sets the Android injector for nested fragments, then the presenter. Each call constructs
         * a brand-new presenter, so injecting twice replaces the earlier one.
         */
        private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
                SelectLinkerQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one AreaQuestionFragment, laid out like the linker graph but with a presenter that
     * can also save answers locally.
     */
    private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
        private final CEM_AQF2_AreaQuestionFragmentSubcomponentImpl cEM_AQF2_AreaQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final AreaQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_AQF2_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                AreaQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        /**
         * Scope derived from this fragment's lifecycle through the module. Nothing here caches it.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Area mapping also needs the resources and media content repositories. The description
         * mapper passed in is a fresh instance, not shared with other mappers.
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
         * Fragment first, then scope. The save interactor precedes the send interactor, matching
         * the presenter's parameter order. Both interactors and the course-element interactor come
         * from the activity subcomponent.
         */
        private AreaQuestionPresenter areaQuestionPresenter() {
            return new AreaQuestionPresenter(arg0,
                    coroutineScope()
                    , areaQuestionUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(AreaQuestionFragment fragment) {
            injectAreaQuestionFragment(fragment);
        }

        /**
         * Android injector first, then a newly built presenter. No presenter instance is shared
         * between fragments.
         */
        private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one OrderQuestionFragment. Its presenter gets no save-answer interactor and no
     * resources repository.
     */
    private static final class CEM_OQF2_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
        private final CEM_OQF2_OrderQuestionFragmentSubcomponentImpl cEM_OQF2_OrderQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final OrderQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_OQF2_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                OrderQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Order mapping only needs the description/media mapper, which is rebuilt on every call.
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

        /**
         * Fragment, scope, mappers, then the activity subcomponent's arg0 and its interactors.
         * Swapping positions would break compilation only where the parameter types differ.
         */
        private OrderQuestionPresenter orderQuestionPresenter() {
            return new OrderQuestionPresenter(arg0,
                    coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(OrderQuestionFragment fragment) {
            injectOrderQuestionFragment(fragment);
        }

        private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one MultipleChoicesQuestionFragment, built like the area graph minus the media
     * content repository.
     */
    private static final class CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
        private final CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final MultipleChoicesQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                MultipleChoicesQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Needs the resources repository in addition to the description/media mapper.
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

        /**
         * Same argument layout as the area presenter, including both save and send interactors.
         */
        private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
            return new MultipleChoicesQuestionPresenter(arg0,
                    coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(MultipleChoicesQuestionFragment fragment) {
            injectMultipleChoicesQuestionFragment(fragment);
        }

        private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
                MultipleChoicesQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one FillTheGapsQuestionFragment. Its mapper only needs the description/media
     * mapper, but its presenter takes both save and send interactors.
     */
    private static final class CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
        private final CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final FillTheGapsQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                FillTheGapsQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
            return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Argument order matches the multiple-choice presenter: fragment, scope, mapper, error
         * mapper, activity arg0, get, save, send, analytics.
         */
        private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
            return new FillTheGapsQuestionPresenter(arg0,
                    coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(FillTheGapsQuestionFragment fragment) {
            injectFillTheGapsQuestionFragment(fragment);
        }

        private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
                FillTheGapsQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one TrueFalseQuestionFragment. Unlike the other question graphs, it takes no
     * LifecycleBoundScopeModule, so nothing here can derive a UI coroutine scope.
     *
     * Builds a TrueFalseQuestionFragment's dependencies. It needs the application-wide component and
     * the enclosing ResponseRetryActivitySubcomponentImpl, from which it takes arg0, the course
     * element interactor and the answer-sending interactor.
     */
    private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
        private final CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final TrueFalseQuestionFragment arg0;

        private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                TrueFalseQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;


        }

    /**
     * The android injector is set first, as the base fragment class expects, then the presenter.
     * Returns the same instance it was given.
     */
    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(TrueFalseQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }

    /**
     * Unlike the media and sheet subcomponents, this scope comes from TrueFalseQuestionModule
     * rather than LifecycleBoundScopeModule, and takes no module instance.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The presenter is bound to the fragment held in arg0, not to the instance later passed to
     * inject, so both must be the same fragment.
     */
    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      // The Provider's get() result is cast, so a binding of another type would fail here with a
      // ClassCastException at injection time.
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }
    }

  /**
   * Builds a MediaFragment's dependencies. The enclosing activity subcomponent supplies arg0, the
   * course element interactor, the forum highlights interactor and params().
   */
  private static final class CEM_MF2_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF2_MediaFragmentSubcomponentImpl cEM_MF2_MediaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MediaFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_MF2_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImplParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, MediaFragment mediaFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImplParam;
      this.arg0 = mediaFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Four presenters and delegates are created here, and each gets its own mappers, because every
     * provision call constructs new instances.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }

    /**
     * Called separately by each presenter, so provideUiScope runs once per presenter rather than
     * once per fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), responseRetryActivitySubcomponentImpl.arg0);
    }

    /**
     * mediaThumbnailFactory() is called twice here, so the preview mapper and this mapper hold two
     * distinct MediaThumbnailFactory instances.
     */
    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Uses MediaModule's factory. The sheet subcomponent builds the same type through SheetModule
     * with identical arguments, so changing one module does not affect the other screen.
     */
    private GetMediaInteractor getMediaInteractor() {
      return MediaModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(responseRetryActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Both the presenter and its collaborators receive arg0 and the activity subcomponent's arg0,
     * so the subcomponent must not outlive the fragment it was created for.
     */
    private MediaPresenter mediaPresenter() {
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, responseRetryActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    /**
     * arg0 is passed twice, because the fragment fills two separate constructor parameters.
     */
    private ReactionsBarPresenter reactionsBarPresenter() {
      // ResponseRetryModule.Companion.providePlayOffline() is read each time a presenter is
      // built, not once per fragment.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ResponseRetryModule.Companion.providePlayOffline());
    }

    /**
     * Reads the same bindCoursePlayerRepositoryProvider as reactionsBarPresenter(), so whether
     * both see one repository instance depends on that provider's scoping.
     */
    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment fragment) {
      injectMediaFragment(fragment);
    }
  }

  /**
   * Builds a SheetFragment's dependencies. Its setup mirrors the media subcomponent, plus a sheet
   * PDF interactor and a rich text click listener from the application component.
   */
  private static final class CEM_SF2_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF2_SheetFragmentSubcomponentImpl cEM_SF2_SheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_SF2_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImplParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SheetFragment sheetFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImplParam;
      this.arg0 = sheetFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The android injector is set before any member that uses the presenters. The rich text
     * listener comes from the application component rather than from this subcomponent.
     */
    private SheetFragment injectSheetFragment(SheetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), responseRetryActivitySubcomponentImpl.arg0);
    }

    /**
     * Each argument builds its own graph. mediaThumbnailFactory() is reached twice here, directly
     * and through mediaPreviewUiModelMapper(), which yields two separate instances.
     */
    private SheetUiModelMapper sheetUiModelMapper() {
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The interactor wraps the course element repository fetched at call time. It is built only
     * once per injection, because sheetPresenter() runs once.
     */
    private GetSheetPdfInteractor getSheetPdfInteractor() {
      return SheetModule_Companion_ProvideGetSheetPdfInteractorFactory.provideGetSheetPdfInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private GetMediaInteractor getMediaInteractor() {
      return SheetModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(responseRetryActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Same casting rule as the other presenters: bindAnalyticsProvider must yield a
     * PlayerAnalytics.
     */
    private SheetPresenter sheetPresenter() {
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), getSheetPdfInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, responseRetryActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ResponseRetryModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment fragment) {
      injectSheetFragment(fragment);
    }
  }

  /**
   * Subcomponent for ChallengePlayerActivity. Its two Provider fields are not final because they
   * are assigned in initialize and not in the constructor.
   *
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

    private final ChallengePlayerActivity arg0;

    /**
     * Both fields are stored before initialize runs, so anything it wires up can already read
     * appComponentImpl and arg0.
     */
    private ChallengePlayerActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, ChallengePlayerActivity activityParam) {
      this.appComponentImpl = appComponentImplParam;
      this.arg0 = activityParam;

      initialize(activityParam);
    }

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
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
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
     *
     * Subcomponent for one ChallengePlayerCourseElementFragment, nested under the challenge player
     * activity's subcomponent and the app component. It owns a factory provider for each of the
     * fourteen course element screens. A course element screen opened under this fragment is
     * injected from the table built here, which holds this scope's factories next to those of the
     * two enclosing scopes.
     *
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

        /**
         * The factory providers stay null until initialize runs. Nothing may read them before that.
         */
        private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

        /**
         * The three fields are assigned before initialize is called, so initialize can read the
         * parent components and the fragment.
         *
         * Both parents must already be built, because the provider table reads their factory providers
         * when it is assembled.
         */
        private ChallengePlayerCourseElementFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, final ChallengePlayerCourseElementFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
            this.arg0 = fragmentParam;
            initialize(fragmentParam);
        }

    /**
     * Builds the class-to-factory table for anything injected from inside this fragment's scope.
     * It repeats the app and activity entries next to this scope's own, so one injector here can
     * serve every listed type. A new map is built on each call and nothing is cached.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 52 entries come from three scopes: 37 app-level factories, 1 from the enclosing
      // challenge player activity, and the 14 course element factories built in initialize (37 + 1
      // + 14 = 52). builderWithExpectedSize only sizes the builder, so a wrong count costs an
      // extra resize and nothing else. build() throws IllegalArgumentException if the same class
      // is put twice, so each class must appear exactly once. The raw (Provider) casts drop the
      // generic check, so the compiler cannot confirm that a key and its factory belong together;
      // every key has to be paired with the factory for that same class by hand.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(ChallengePlayerCourseElementFragment.class, (Provider) challengePlayerActivitySubcomponentImpl.challengePlayerCourseElementFragmentSubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(BongoQuestionFragment.class, (Provider) bongoQuestionFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new dispatching injector each time it is called, backed by the map built above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed one and is always empty here, so factories are found
      // only through the Class keys. The lookup uses the injected instance's exact runtime class.
      // A subclass of a listed type, or any unlisted type, gets no factory, and inject throws
      // IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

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
   *
   * Subcomponent for one BongoQuestionFragment. It holds the app, activity and
   * course-element-fragment components, plus the fragment as arg0, so bindings from any of those
   * levels can reach the presenter.
   */
  private static final class CEM_BQF_BongoQuestionFragmentSubcomponentImpl implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final CEM_BQF_BongoQuestionFragmentSubcomponentImpl cEM_BQF_BongoQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final BongoQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_BQF_BongoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        BongoQuestionFragment bongoQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = bongoQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Each call goes through provideUiScope again with this fragment, so the scope follows this
     * fragment's lifecycle and not the activity's.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The URL config and account repository come from static KoinToDaggerModule factories, so they
     * are looked up on every call. This mapper has no cached copy, and every caller gets a fresh
     * one.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private BongoQuestionUiModelMapper bongoQuestionUiModelMapper() {
      return new BongoQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    /**
     * Built on the application context, not the fragment, so the mapper holds no reference to a
     * view that may be destroyed.
     */
    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The course element comes from the parent fragment subcomponent's arg0, not from this
     * fragment. The PlayerAnalytics cast throws ClassCastException when the presenter is built if
     * the object bound to bindAnalyticsProvider is not a PlayerAnalytics.
     */
    private BongoQuestionPresenter bongoQuestionPresenter() {
      return new BongoQuestionPresenter(arg0, coroutineScope(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), bongoQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * The only entry point. A new presenter, with its own mappers and scope, is built on each
     * call, so injecting the same fragment twice replaces its presenter.
     */
    @Override
    public void inject(BongoQuestionFragment fragment) {
      injectBongoQuestionFragment(fragment);
    }

    /**
     * Both members are set before this returns. The returned instance is the argument, and
     * inject() ignores it.
     */
    private BongoQuestionFragment injectBongoQuestionFragment(BongoQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BongoQuestionFragment_MembersInjector.injectPresenter(instance, bongoQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for one OpenQuestionFragment. Unlike the Bongo one, it also needs
   * ActivityStarterFragmentModule, because attachments are picked through an activity-for-result
   * flow started from this fragment.
   */
  private static final class CEM_BOQF_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final CEM_BOQF_OpenQuestionFragmentSubcomponentImpl cEM_BOQF_OpenQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_BOQF_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OpenQuestionFragment openQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = openQuestionFragmentParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    /**
     * Called twice while the presenter is built: once for the presenter and once inside
     * attachmentPicker(). Each call goes through provideUiScope separately.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Bound to the activity subcomponent's arg0, not to the fragment, so permission checks run
     * against the activity.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(challengePlayerActivitySubcomponentImpl.arg0);
    }

    /**
     * Results are routed to this fragment (arg0), so the fragment must still be attached when a
     * picked attachment comes back.
     */
    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    /**
     * The picker's scope, checker and navigator are new objects on every call. It shares no state
     * with any other picker, including the one for a different question fragment.
     */
    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * Argument order must match the OpenQuestionPresenter constructor. Several arguments are
     * interactors from the activity subcomponent, so answer upload, save and send go through the
     * activity-level graph shared by the question fragments under that activity.
     */
    private OpenQuestionPresenter openQuestionPresenter() {
      return new OpenQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), challengePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), challengePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for one VideoPitchQuestionFragment. It combines the open-question attachment flow
   * with video validation and a settings navigator, and its constructor takes
   * LifecycleBoundScopeModule before ActivityStarterFragmentModule.
   */
  private static final class CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final VideoPitchQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        VideoPitchQuestionFragment videoPitchQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = videoPitchQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    /**
     * This mapper gets its own AttachmentUiModelMapper. The presenter receives a second, separate
     * one through attachmentUiModelMapper().
     */
    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    /**
     * Built on the application context only, so validation does not depend on the fragment or
     * activity being alive.
     */
    private ValidateVideoInteractor validateVideoInteractor() {
      return new ValidateVideoInteractor(appComponentImpl.application);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(challengePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.application, appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    /**
     * Two NoOpVideoPitchAnalytics instances exist per injection: one passed here and one set on
     * the fragment in injectVideoPitchQuestionFragment. PlayerAnalytics comes from the app-level
     * provider.
     */
    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, settingsNavigator(), challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), validateVideoInteractor(), attachmentPicker(), challengePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      // The android injector, presenter and analytics are all set before this returns. The
      // analytics object is new here, not the one the presenter got.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Subcomponent for one ScreencastQuestionFragment. It has the same dependency shape as the Bongo
   * one, with an attachment mapper added to the UI model mapper and no
   * ActivityStarterFragmentModule.
   */
  private static final class CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF_ScreencastQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final ScreencastQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ScreencastQuestionFragment screencastQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = screencastQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private AttachmentUiModelMapper attachmentUiModelMapper() {
      return new AttachmentUiModelMapper(appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
    }

    /**
     * The description mapper and attachment mapper are rebuilt on each call, so each presenter
     * gets its own pair.
     */
    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Argument order must match the ScreencastQuestionPresenter constructor. The course element
     * comes from the parent fragment subcomponent's arg0.
     */
    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      return new ScreencastQuestionPresenter(arg0, coroutineScope(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Holds references to the app, activity and course-element-fragment components, like the
   * question fragment subcomponents above.
   *
   * Injects a SelectLinkerDialog under the course-element fragment of the challenge player. The
   * dialog gets an Android injector and nothing else. The dialog passed to the constructor is not
   * kept, because nothing here needs the instance.
   */
  private static final class CEM_LQD_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD_SelectLinkerDialogSubcomponentImpl cEM_LQD_SelectLinkerDialogSubcomponentImpl = this;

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
   *
   * Builds the fill-the-gaps question fragment's dependencies. It reaches the activity and
   * course-element subcomponents through the parent references it holds.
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

    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      // Argument order must match the constructor. Here the fragment comes before the scope, which
      // is the reverse of the true/false presenter. The second argument that ends in arg0 is the
      // instance bound by the course-element fragment subcomponent, not this fragment.
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(FillTheGapsQuestionFragment fillTheGapsQuestionFragment) {
      injectFillTheGapsQuestionFragment(fillTheGapsQuestionFragment);
    }

    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
        FillTheGapsQuestionFragment instance) {
      // The fragment gets the course-element subcomponent's dispatching injector. Anything this
      // fragment injects later therefore resolves through that subcomponent, not through one of
      // its own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A presenter is constructed on every injection. Injecting the same fragment twice replaces
      // the presenter instead of reusing it.
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the true/false question fragment's dependencies. It holds no LifecycleBoundScopeModule,
   * so its scope comes from the question's own module.
   */
  private static final class CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    private CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = trueFalseQuestionFragmentParam;
    }

    private CoroutineScope coroutineScope() {
      // The scope is derived from the fragment alone. Each call makes a fresh
      // provideCoroutineScope call, and nothing here keeps the result.
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      // Takes the application object, not the fragment or the activity.
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      // The presenter receives the scope first and the fragment second. The answer is sent but not
      // saved, because saveUserAnswerInteractor is not passed.
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment trueFalseQuestionFragment) {
      injectTrueFalseQuestionFragment(trueFalseQuestionFragment);
    }

    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
        TrueFalseQuestionFragment instance) {
      // The dispatching injector is set before the presenter, and both come from the same parent
      // subcomponent as in the other question fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the media fragment's dependencies. These are the media presenter, forum highlights,
   * reactions bar and its delegate, all injected into one fragment.
   */
  private static final class CEM_MF_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final CEM_MF_MediaFragmentSubcomponentImpl cEM_MF_MediaFragmentSubcomponentImpl = this;

    /**
     * Kept so that every coroutineScope() call can pass the same module instance to the scope
     * factory.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MediaFragment arg0;

    private CEM_MF_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, MediaFragment mediaFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = mediaFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // This runs once per presenter. The media, forum highlights and reactions bar presenters
      // each get the result of a separate provideUiScope call for this fragment.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      // No instance is cached. mediaUiModelMapper() ends up creating two MediaThumbnailFactory
      // objects: one directly and one inside the preview mapper.
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Also receives the instance bound by the activity subcomponent, as MediaViewerStarter and
      // ForumHighlightsNavigator do.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetMediaInteractor getMediaInteractor() {
      // Uses MediaModule's factory. The sheet fragment builds the same interactor type from
      // SheetModule's factory with the same two repositories.
      return MediaModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      // The cast narrows whatever bindAnalyticsProvider returns to the PlayerAnalytics type the
      // constructor takes.
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(challengePlayerActivitySubcomponentImpl.arg0, ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The highlights interactor comes from the activity subcomponent's provider. The like,
      // unlike and forum analytics dependencies come from static factory calls.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) challengePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The fragment fills two constructor parameters. Play-offline is read from
      // ChallengePlayerModule's companion on every construction.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // Shares the CoursePlayerRepository provider with the reactions bar presenter. Whether both
      // get one instance depends on that provider.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment mediaFragment) {
      injectMediaFragment(mediaFragment);
    }

    /**
     * Order of injection: the android injector first, then the four members. Each member is a
     * freshly built object graph, and the same instance comes back.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Builds the sheet fragment's dependencies. It has the same parent references and lifecycle
   * scope module as the media fragment.
   *
   * Supplies the members of a SheetFragment. It sits under
   * ChallengePlayerCourseElementFragmentSubcomponentImpl and reaches app-wide bindings through
   * appComponentImpl.
   */
  private static final class CEM_SF_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CEM_SF_SheetFragmentSubcomponentImpl cEM_SF_SheetFragmentSubcomponentImpl = this;

    private final SheetFragment arg0;

    private CEM_SF_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SheetFragment sheetFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = sheetFragmentParam;
      this.sheetFragment = sheetFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // A new provideUiScope call is made each time, once for the sheet presenter and once for the
      // forum highlights presenter.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      // Identical to the true/false fragment's mapper. Both are created per call from the URL
      // config, rich-text parser and account repository.
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      // This creates three MediaThumbnailFactory instances per sheetUiModelMapper() call: one
      // direct, one inside the preview mapper, and none shared.
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetSheetPdfInteractor getSheetPdfInteractor() {
      // The PDF interactor depends only on the course-element repository.
      return SheetModule_Companion_ProvideGetSheetPdfInteractorFactory.provideGetSheetPdfInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private GetMediaInteractor getMediaInteractor() {
      return SheetModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private SheetPresenter sheetPresenter() {
      // The sheet presenter takes both the PDF and the media interactors. The argument order must
      // follow the constructor: fragment, scope, mapper, error mapper, parent-bound instance, then
      // the interactors.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getSheetPdfInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(challengePlayerActivitySubcomponentImpl.arg0, ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // Same wiring as the media fragment's highlights presenter. It takes the sheet fragment and
      // this subcomponent's scope.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) challengePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private final SheetFragment sheetFragment;

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The sheet fragment fills two separate constructor parameters. A new presenter is built on
      // every call, and the course player repository is read from the shared app-level provider
      // each time.
      return new ReactionsBarPresenter(sheetFragment, sheetFragment, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // This delegate and ReactionsBarPresenter both get the repository from the same app-level
      // provider. Whether they hold one instance depends on that provider's scope.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment sheetFragment) {
      injectSheetFragment(sheetFragment);
    }

    private SheetFragment injectSheetFragment(SheetFragment instance) {
      // Child injection for this fragment goes through the enclosing challenge-player
      // subcomponent's dispatcher, so its children see that subcomponent's bindings.
      // CameraFragment uses the app-level dispatcher instead.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // All presenters built below capture the sheetFragment field from subcomponent creation, not
      // the instance being injected, so both must be the same fragment.
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Nothing is injected into FullScreenImageViewerActivity. The activity passed at creation is not
   * stored, and inject leaves the instance unchanged.
   */
  private static final class FullScreenImageViewerActivitySubcomponentImpl implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent {
    private final FullScreenImageViewerActivitySubcomponentImpl fullScreenImageViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FullScreenImageViewerActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, FullScreenImageViewerActivity fullScreenImageViewerActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FullScreenImageViewerActivity fullScreenImageViewerActivity) {
    }
  }

  /**
   * Supplies the presenter for a CameraFragment, using a scope obtained from the lifecycle module
   * for that fragment.
   */
  private static final class CameraFragmentSubcomponentImpl implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent {
    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CameraFragment cameraFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CameraFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CameraFragment cameraFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.cameraFragment = cameraFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private MediaFolderProvider mediaFolderProvider() {
      // MediaFolderProvider receives the application rather than the fragment, so it keeps no
      // reference to the fragment.
      return new MediaFolderProvider(appComponentImpl.application);
    }

    private CoroutineScope coroutineScope() {
      // The scope is requested from lifecycleBoundScopeModule for the fragment stored at creation,
      // and it is requested again on each call.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, cameraFragment);
    }

    private CameraPresenter cameraPresenter() {
      // The fragment comes first here, as the view.
      return new CameraPresenter(cameraFragment, mediaFolderProvider(), coroutineScope());
    }

    @Override
    public void inject(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CameraFragment_MembersInjector.injectPresenter(instance, cameraPresenter());
      return instance;
    }
  }

  /**
   * Supplies the presenter and flow controller for a ReactionSummaryDialogFragment.
   */
  private static final class ReactionSummaryDialogFragmentSubcomponentImpl implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent {
    private final ReactionSummaryDialogFragmentSubcomponentImpl reactionSummaryDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReactionSummaryDialogFragment reactionSummaryDialogFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private ReactionSummaryDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ReactionSummaryDialogFragment reactionSummaryDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.reactionSummaryDialogFragment = reactionSummaryDialogFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, reactionSummaryDialogFragment);
    }

    private com.m360.android.player.reactions.summary.presenter.UserUiModelMapper userUiModelMapper() {
      return new com.m360.android.player.reactions.summary.presenter.UserUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactedUsersListMapper reactedUsersListMapper() {
      // A new ReactionUiMapper is created inline on every call. The resources repository is also
      // given to the title mapper, so both mappers read from the same source.
      return new ReactedUsersListMapper(new ReactionUiMapper(), appComponentImpl.resourcesRepository(), userUiModelMapper(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactedUsersListsMapper reactedUsersListsMapper() {
      return new ReactedUsersListsMapper(reactedUsersListMapper());
    }

    private ReactionSummaryTitleMapper reactionSummaryTitleMapper() {
      return new ReactionSummaryTitleMapper(appComponentImpl.resourcesRepository());
    }

    private ReactionSummaryPresenter reactionSummaryPresenter() {
      // The dialog fragment fills the first two parameters. Both mapper chains are rebuilt for
      // each presenter.
      return new ReactionSummaryPresenter(reactionSummaryDialogFragment, reactionSummaryDialogFragment, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), reactedUsersListsMapper(), reactionSummaryTitleMapper());
    }

    @Override
    public void inject(ReactionSummaryDialogFragment reactionSummaryDialogFragment) {
      injectReactionSummaryDialogFragment(reactionSummaryDialogFragment);
    }

    private ReactionSummaryDialogFragment injectReactionSummaryDialogFragment(
        ReactionSummaryDialogFragment instance) {
      // Uses the dialog-fragment member injector, not the fragment one, to match the
      // DaggerDialogFragment base type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ReactionSummaryDialogFragment_MembersInjector.injectPresenter(instance, reactionSummaryPresenter());
      // A new FlowController is created on every injection, so nothing is shared with other
      // screens through it.
      ReactionSummaryDialogFragment_MembersInjector.injectFlowController(instance, new FlowController());
      return instance;
    }
  }

  /**
   * As with the image viewer, the activity passed at creation is not stored and inject sets no
   * members.
   */
  private static final class VideoPlayerActivitySubcomponentImpl implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private final VideoPlayerActivitySubcomponentImpl videoPlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VideoPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoPlayerActivity videoPlayerActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
    }
  }

  /**
   * Supplies the deep-link presenter and analytics. Most of the graph below is rebuilt each time
   * an accessor is called.
   */
  private static final class DeepLinkActivitySubcomponentImpl implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent {
    private final DeepLinkActivitySubcomponentImpl deepLinkActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final DeepLinkActivity deepLinkActivity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private DeepLinkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        DeepLinkActivity deepLinkActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.deepLinkActivity = deepLinkActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, deepLinkActivity);
    }

    private ActivityStarterImpl activityStarterImpl() {
      return new ActivityStarterImpl(deepLinkActivity);
    }

    private PackageManager packageManager() {
      // The PackageManager comes from the application, not the activity, so it does not hold the
      // activity.
      return DeepLinkModule_Companion_ProvidePackageManagerFactory.providePackageManager(appComponentImpl.application);
    }

    private BrowserIntentChooserImpl browserIntentChooserImpl() {
      // The browser chooser is given a fixed set of packages to exclude, taken from
      // providePackagesToExclude().
      return new BrowserIntentChooserImpl(packageManager(), DeepLinkModule_Companion_ProvidePackagesToExcludeFactory.providePackagesToExclude());
    }

    private DeepLinkFlowController deepLinkFlowController() {
      return new DeepLinkFlowController(activityStarterImpl(), browserIntentChooserImpl());
    }

    private CourseNavigator courseNavigator() {
      // The course navigator is derived from this activity.
      return DeepLinkModule_Companion_ProvideCourseNavigatorFactory.provideCourseNavigator(deepLinkActivity);
    }

    private boolean isFromPush() {
      // This is read from the activity each time a resolver is chosen. It decides whether
      // deepLinkResolver() returns the proxy or the bare resolver.
      return DeepLinkModule.Companion.provideIsFromPush(deepLinkActivity);
    }

    private List<String> namedListOfString() {
      // The domain list comes from the application, and a new DeepLinkRejecter is built around it
      // for each resolver graph.
      return DeepLinkModule_Companion_ProvideDeepLinkDomainFactory.provideDeepLinkDomain(appComponentImpl.application);
    }

    private DeepLinkRejecter deepLinkRejecter() {
      return new DeepLinkRejecter(namedListOfString());
    }

    private DeepLinkTransformer deepLinkTransformer() {
      // The transformer receives this activity's coroutine scope together with the shared HTTP
      // client, so its work runs in the activity's scope.
      return DeepLinkModule_Companion_ProvideTransformerFactory.provideTransformer(coroutineScope(), KoinToDaggerModule_HttpClientFactory.httpClient());
    }

    private PostDeepLinkResolver postDeepLinkResolver() {
      return new PostDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), ForumModule_Companion_ProvideForumApiFactory.provideForumApi());
    }

    private AuthenticatedResolver authenticatedResolver() {
      return new AuthenticatedResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private LikeDeepLinkResolver likeDeepLinkResolver() {
      return new LikeDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GetReactionInteractorFactory.getReactionInteractor(), postDeepLinkResolver());
    }

    private CourseDeepLinkResolver courseDeepLinkResolver() {
      return new CourseDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository());
    }

    private ProgramDeepLinkResolver programDeepLinkResolver() {
      return new ProgramDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), new com.m360.mobile.program.data.api.ProgramApi(KoinToDaggerModule_HttpClientFactory.httpClient()));
    }

    private PathDeepLinkResolver pathDeepLinkResolver() {
      return new PathDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    private ChallengeDeepLinkResolver challengeDeepLinkResolver() {
      return new ChallengeDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ChallengeRepositoryFactory.challengeRepository());
    }

    private GroupDeepLinkResolver groupDeepLinkResolver() {
      return new GroupDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    private TokenDeepLinkResolver tokenDeepLinkResolver() {
      return new TokenDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_OnlineLoginInteractorFactory.onlineLoginInteractor(), KoinToDaggerModule_LogoutInteractorFactory.logoutInteractor());
    }

    private DeepLinkResolverImpl deepLinkResolverImpl() {
      // Each call builds a fresh resolver graph. Every resolver does its own accountRepository()
      // lookup, and postDeepLinkResolver() is built twice: once here and once inside
      // likeDeepLinkResolver(). AccountCreationDeepLinkResolver and SafeLinkDeepLinkResolver take
      // no dependencies.
      return new DeepLinkResolverImpl(deepLinkRejecter(), deepLinkTransformer(), postDeepLinkResolver(), authenticatedResolver(), new AccountCreationDeepLinkResolver(), likeDeepLinkResolver(), courseDeepLinkResolver(), programDeepLinkResolver(), pathDeepLinkResolver(), challengeDeepLinkResolver(), groupDeepLinkResolver(), tokenDeepLinkResolver(), new SafeLinkDeepLinkResolver());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private AmplitudeDeepLinkResolverProxy amplitudeDeepLinkResolverProxy() {
      return new AmplitudeDeepLinkResolverProxy(deepLinkResolverImpl(), featureAnalytics());
    }

    private DeepLinkResolver deepLinkResolver() {
      // Both candidates are built on every call: a bare DeepLinkResolverImpl and a second,
      // separate DeepLinkResolverImpl wrapped in the analytics proxy. provideResolver picks one of
      // them using isFromPush(), but the one not picked is still fully constructed, with its own
      // resolvers and its own transformer.
      return DeepLinkModule_Companion_ProvideResolverFactory.provideResolver(isFromPush(), deepLinkResolverImpl(), amplitudeDeepLinkResolverProxy());
    }

    private DeepLinkPresenter deepLinkPresenter() {
      return new DeepLinkPresenter(deepLinkActivity, coroutineScope(), deepLinkFlowController(), courseNavigator(), deepLinkResolver(), KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Use the app-level dispatcher for this activity's children, as the activity is injected
      // directly from the app component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is built at injection time and holds the deepLinkActivity field given when
      // this subcomponent was created, not the instance argument. inject must receive that same
      // activity, or the presenter drives a different screen.
      DeepLinkActivity_MembersInjector.injectDeepLinkPresenter(instance, deepLinkPresenter());
      // This is a new FeatureAnalytics, separate from the one inside the proxy that the
      // presenter's resolver may use. The two share only the application and whatever
      // analyticsManager() returns.
      DeepLinkActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  private static final class PdfViewerActivitySubcomponentImpl implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent {
    private final PdfViewerActivitySubcomponentImpl pdfViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final PdfViewerActivity pdfViewerActivity;

    private PdfViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        PdfViewerActivity pdfViewerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.pdfViewerActivity = pdfViewerActivityParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, pdfViewerActivity);
    }

    private PdfViewerPresenter pdfViewerPresenter() {
      // Unlike the other presenters here, the scope is the first argument and the activity the
      // second. Keep this order if the constructor changes.
      return new PdfViewerPresenter(coroutineScope(), pdfViewerActivity, KoinToDaggerModule_LoadPdfFileInteractorFactory.loadPdfFileInteractor());
    }

    @Override
    public void inject(PdfViewerActivity pdfViewerActivity) {
      injectPdfViewerActivity(pdfViewerActivity);
    }

    private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PdfViewerActivity_MembersInjector.injectPresenter(instance, pdfViewerPresenter());
      return instance;
    }
  }

  // Keeps no Provider fields. Every call below builds a fresh object graph, and inject() runs
  // once per activity instance, so each injection gets its own presenter, interactor and
  // mappers.
  private static final class GroupMemberListActivitySubcomponentImpl implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
    private final GroupMemberListActivitySubcomponentImpl groupMemberListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final GroupMemberListActivity groupMemberListActivity;

        /**
         * Stored because coroutineScope() needs it on every call. The subcomponents that use
         * initialize() only read the module there and do not keep it.
         */
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        @SuppressWarnings("unused")
        private GroupMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            LifecycleBoundScopeModule lifecycleBoundScopeModule,
            GroupMemberListActivity groupMemberListActivityParam) {
          this.appComponentImpl = appComponentImpl;
          this.groupMemberListActivity = groupMemberListActivityParam;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }

        /**
         * Each call asks the module for a UI scope tied to this activity. The presenter is built
         * with whatever scope exists at injection time.
         */
        private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, groupMemberListActivity);
        }

        private LoadGroupMembersInteractor loadGroupMembersInteractor() {
          // The group and user repositories are fetched from KoinToDaggerModule on each
          // construction. Nothing in this subcomponent caches them.
          return new LoadGroupMembersInteractor(KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
        }

        private RoleUiModelMapper roleUiModelMapper() {
          return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
        }

        private MemberListUiModelMapper memberListUiModelMapper() {
          return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
        }

        private MemberListPresenter memberListPresenter() {
          return new MemberListPresenter(groupMemberListActivity, coroutineScope(), loadGroupMembersInteractor(), memberListUiModelMapper());
        }

        @Override
        public void inject(GroupMemberListActivity activity) {
          injectGroupMemberListActivity(activity);
        }

        private GroupMemberListActivity injectGroupMemberListActivity(
            GroupMemberListActivity instance) {
          // The dispatching injector is set before the presenter so the activity's base class can
          // inject fragments. The order of the two calls does not affect the presenter itself.
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          GroupMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
          return instance;
        }
  }

    // Uses Provider fields set up in initialize() so that the presenter can be scoped to this
    // subcomponent. Adapters, the listener and analytics are still created fresh on each call.
    private static final class GroupActivitySubcomponentImpl implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent {
        private final GroupActivity groupActivity;

        private final AppComponentImpl appComponentImpl;

        private final GroupActivitySubcomponentImpl groupActivitySubcomponentImpl = this;

        private Provider<GroupActivity> groupActivityProvider;

        private Provider<CoroutineScope> provideUiScopeProvider;

        private Provider<GroupUiModelMapperHelper> groupUiModelMapperHelperProvider;

        private Provider<com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper> groupUiModelMapperProvider;

        private Provider<LoadGroupInteractor> loadGroupInteractorProvider;

        private Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider;

        private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

        private Provider<GroupPresenter> groupPresenterProvider;

        @SuppressWarnings("unused")
        private GroupActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            LifecycleBoundScopeModule lifecycleBoundScopeModule,
            GroupActivity groupActivityParam) {
          // initialize() must run after groupActivity is stored and before any inject(). Its
          // providers read the activity through groupActivityProvider, not through the field.
          this.appComponentImpl = appComponentImpl;
          this.groupActivity = groupActivityParam;
          initialize(lifecycleBoundScopeModule, groupActivityParam);
        }

        private MediaThumbnailFactory mediaThumbnailFactory() {
          return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private FeedRecyclerAdapter feedRecyclerAdapter() {
          return new FeedRecyclerAdapter(mediaThumbnailFactory());
        }

        private GroupFeedAdapter groupFeedAdapter() {
          return new GroupFeedAdapter(feedRecyclerAdapter(), groupActivity, appComponentImpl.mediaViewerLauncherImpl());
        }

        private FeedFlowControllerImpl feedFlowControllerImpl() {
          return new FeedFlowControllerImpl(groupActivity, appComponentImpl.mediaPreviewStarter());
        }

        /**
         * The listener and the activity share the presenter only because groupPresenterProvider is
         * memoized. Each listener gets its own flow controller.
         */
        private FeedViewListener feedViewListener() {
          return new FeedViewListener(groupPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
        }

        private FeatureAnalytics featureAnalytics() {
          return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
        }

        /**
         * The assignments run in dependency order, because each create() captures the provider
         * fields as they are at that moment. Moving a line above the field it reads passes null
         * into the factory. The failure then shows up only when get() is first called.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModule,
            final GroupActivity groupActivityParam) {
          // Wraps the already-created activity so factories that expect a Provider can receive it.
          // get() always returns this same instance.
          this.groupActivityProvider = InstanceFactory.create(groupActivityParam);
          this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModule, groupActivityProvider);
          // Koin-backed factories are created here as Providers. Their objects are resolved when
          // the mapper is first built, not when the component is set up.
          this.groupUiModelMapperHelperProvider = GroupUiModelMapperHelper_Factory.create(KoinToDaggerModule_GroupImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
          this.groupUiModelMapperProvider = GroupUiModelMapper_Factory.create(groupUiModelMapperHelperProvider, KoinToDaggerModule_UrlConfigFactory.create(), appComponentImpl.richTextParserProvider);
          this.loadGroupInteractorProvider = LoadGroupInteractor_Factory.create(KoinToDaggerModule_GroupRepositoryFactory.create(), KoinToDaggerModule_GroupMessageRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
          this.hideGroupMessageInteractorProvider = HideGroupMessageInteractor_Factory.create(KoinToDaggerModule_GroupMessageRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
          // Not wrapped in DoubleCheck, so each get() constructs a new FeedFlowControllerImpl. The
          // raw cast lets Provider<GroupActivity> be passed where the factory declares a different
          // type argument, since Java generics are invariant. The class-level @SuppressWarnings
          // covers the resulting rawtypes/unchecked warnings.
          this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) groupActivityProvider, appComponentImpl.mediaPreviewStarterProvider);
          // DoubleCheck memoizes the presenter for this subcomponent. The activity's presenter
          // field and the FeedViewListener both call groupPresenterProvider.get(), so both get the
          // same GroupPresenter. Without the wrapper, the listener would drive a second presenter
          // that the activity never sees.
          this.groupPresenterProvider = DoubleCheck.provider(GroupPresenter_Factory.create((Provider) groupActivityProvider, provideUiScopeProvider, groupUiModelMapperProvider, loadGroupInteractorProvider, hideGroupMessageInteractorProvider, (Provider) feedFlowControllerImplProvider));
        }

        @Override
        public void inject(GroupActivity activity) {
          injectGroupActivity(activity);
        }

        /**
         * The Android injector is set first, then the presenter. The presenter is memoized, so the
         * later feedViewListener() call reuses it and does not create a second one.
         */
        private GroupActivity injectGroupActivity(GroupActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          GroupActivity_MembersInjector.injectPresenter(instance, groupPresenterProvider.get());
          GroupActivity_MembersInjector.injectGroupFeedAdapter(instance, groupFeedAdapter());
          GroupActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
          // feedFlowControllerImpl() builds a new instance on every call. The controller injected
          // here, the one inside feedViewListener(), and the one the presenter gets through
          // feedFlowControllerImplProvider are three separate objects. They share only the
          // activity and the media preview starter.
          GroupActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
          GroupActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
          return instance;
        }
    }

    // Same shape as the group member list subcomponent, but the interactor reads program and
    // program-user repositories from the parent component.
    private static final class ProgramMemberListActivitySubcomponentImpl implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent {
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private final ProgramMemberListActivity programMemberListActivity;

        private final AppComponentImpl appComponentImpl;

        private final ProgramMemberListActivitySubcomponentImpl programMemberListActivitySubcomponentImpl = this;

        @SuppressWarnings("unused")
        private ProgramMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            LifecycleBoundScopeModule lifecycleBoundScopeModule,
            ProgramMemberListActivity programMemberListActivityParam) {
          this.appComponentImpl = appComponentImpl;
          this.programMemberListActivity = programMemberListActivityParam;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }

        /**
         * A new call per presenter construction. The scope is tied to programMemberListActivity.
         */
        private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, programMemberListActivity);
        }

        private LoadProgramMembersInteractor loadProgramMembersInteractor() {
          // The repository providers are read raw and cast. A binding of another type would
          // surface as a ClassCastException here, at injection time, not at component build.
          return new LoadProgramMembersInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), (ProgramUserRepository) appComponentImpl.bindProgramUserRepositoryProvider.get(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
        }

        private RoleUiModelMapper roleUiModelMapper() {
          return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
        }

        private MemberListUiModelMapper memberListUiModelMapper() {
          return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
        }

        /**
         * Not memoized: a second inject() on the same subcomponent would build a second presenter
         * with its own interactor and mappers.
         */
        private MemberListPresenter memberListPresenter() {
          return new MemberListPresenter(programMemberListActivity, coroutineScope(), loadProgramMembersInteractor(), memberListUiModelMapper());
        }

        @Override
        public void inject(ProgramMemberListActivity activity) {
          injectProgramMemberListActivity(activity);
        }

        private ProgramMemberListActivity injectProgramMemberListActivity(
            ProgramMemberListActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          ProgramMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
          return instance;
        }
    }

    // Only the presenter is memoized. The adapter, feed listener, flow controller and analytics
    // are created anew on each call.
    private static final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
      private final ProgramActivity programActivity;

      private final AppComponentImpl appComponentImpl;

      private final ProgramActivitySubcomponentImpl programActivitySubcomponentImpl = this;

      private Provider<ProgramActivity> programActivityProvider;

      private Provider<LoadSessionStatus> loadSessionStatusProvider;

      private Provider<LoadRegistrationState> loadRegistrationStateProvider;

      private Provider<LoadDetailedSessionInteractor> loadDetailedSessionInteractorProvider;

      private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

      private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

      private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

      private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

      private Provider<CoroutineScope> provideUiScopeProvider;

      private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

      private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

      private Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

      private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

      private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

      private Provider<ProgramMainPresenter> programMainPresenterProvider;

      @SuppressWarnings("unused")
      private ProgramActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          ProgramActivity programActivityParam) {
        this.appComponentImpl = appComponentImpl;
        this.programActivity = programActivityParam;
        // The activity field is stored before initialize() runs. The provider graph refers to the
        // activity only through programActivityProvider.
        initialize(lifecycleBoundScopeModule, programActivityParam);
      }

      private ProgramModulesAdapter programModulesAdapter() {
        return new ProgramModulesAdapter(programActivity);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private FeedRecyclerAdapter feedRecyclerAdapter() {
        return new FeedRecyclerAdapter(mediaThumbnailFactory());
      }

      private FeedFlowControllerImpl feedFlowControllerImpl() {
        return new FeedFlowControllerImpl(programActivity, appComponentImpl.mediaPreviewStarter());
      }

      private FeedViewListener feedViewListener() {
        return new FeedViewListener(programMainPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
      }

      private FeatureAnalytics featureAnalytics() {
        return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
      }

      /**
       * Same rule as the group subcomponent: each provider must be assigned before any later
       * create() reads it. For example, loadSessionStatusProvider and
       * loadRegistrationStateProvider must exist before loadDetailedSessionInteractorProvider is
       * built from them.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModule,
          final ProgramActivity programActivityParam) {
        this.programActivityProvider = InstanceFactory.create(programActivityParam);
        this.loadSessionStatusProvider = LoadSessionStatus_Factory.create(appComponentImpl.bindProgramRepositoryProvider);
        this.loadRegistrationStateProvider = LoadRegistrationState_Factory.create(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_SharedModeRepositoryFactory.create());
        // The session status and registration state providers passed here are also used by
        // getRegistrationStateInteractorProvider. They are not memoized, so each interactor gets
        // its own instance.
        this.loadDetailedSessionInteractorProvider = LoadDetailedSessionInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, KoinToDaggerModule_CourseRepositoryFactory.create(), KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), loadSessionStatusProvider, loadRegistrationStateProvider, KoinToDaggerModule_LocalRepositoryFactory.create());
        this.getRegistrationStateInteractorProvider = GetRegistrationStateInteractor_Factory.create(loadRegistrationStateProvider);
        // Request and cancel share the same registrator and repository providers from the parent
        // component. Any sharing of state between them comes from those parent bindings.
        this.requestProgramRegistrationInteractorProvider = RequestProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
        this.cancelProgramRegistrationInteractorProvider = CancelProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
        this.loadProgramUsersInteractorProvider = LoadProgramUsersInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, appComponentImpl.bindProgramUserRepositoryProvider);
        // The activity provider is cast raw so it can be handed to provideUiScope's factory. The
        // scope is derived from this activity, not shared across screens.
        this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModule, (Provider) programActivityProvider);
        // The download interactor gets the same provideUiScopeProvider as the presenter. The
        // provider is not memoized, so each get() calls provideUiScope again for this activity.
        this.programDownloadInteractorProvider = ProgramDownloadInteractor_Factory.create(appComponentImpl.androidDownloadCenterProvider, KoinToDaggerModule_AnalyticsManagerFactory.create(), KoinToDaggerModule_SharedModeRepositoryFactory.create(), provideUiScopeProvider);
        this.trainingUiModelMapperHelperProvider = TrainingUiModelMapperHelper_Factory.create(appComponentImpl.resourcesRepositoryProvider, KoinToDaggerModule_CourseImageFactoryFactory.create(), KoinToDaggerModule_ProgramImageFactoryFactory.create(), KoinToDaggerModule_PathImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), KoinToDaggerModule_ExternalContentLabelMapperFactory.create());
        // This provider is separate from mediaThumbnailFactory() below. The mapper and the feed
        // adapter get different MediaThumbnailFactory instances.
        this.mediaThumbnailFactoryProvider = MediaThumbnailFactory_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create());
        this.programMainUiMapperProvider = ProgramMainUiMapper_Factory.create(appComponentImpl.resourcesRepositoryProvider, KoinToDaggerModule_ProgramImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), mediaThumbnailFactoryProvider, trainingUiModelMapperHelperProvider, appComponentImpl.richTextParserProvider, KoinToDaggerModule_UrlConfigFactory.create());
        // Like the group screen, the flow controller is unscoped. The presenter's copy and the one
        // built by feedFlowControllerImpl() are distinct objects.
        this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) programActivityProvider, appComponentImpl.mediaPreviewStarterProvider);
        // DoubleCheck makes every programMainPresenterProvider.get() in this subcomponent return
        // one ProgramMainPresenter, so the one FeedViewListener holds is shared. Its dependency
        // providers are not wrapped, so each get() on them can build a new object.
        this.programMainPresenterProvider = DoubleCheck.provider(ProgramMainPresenter_Factory.create((Provider) programActivityProvider, loadDetailedSessionInteractorProvider, getRegistrationStateInteractorProvider, requestProgramRegistrationInteractorProvider, cancelProgramRegistrationInteractorProvider, appComponentImpl.bindProgramRepositoryProvider, loadProgramUsersInteractorProvider, programDownloadInteractorProvider, programMainUiMapperProvider, KoinToDaggerModule_NetworkCheckerFactory.create(), (Provider) feedFlowControllerImplProvider, ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.create(), provideUiScopeProvider));
      }

      @Override
      public void inject(ProgramActivity activity) {
        injectProgramActivity(activity);
      }

    private ProgramActivity injectProgramActivity(ProgramActivity instance) {
      // The android injector is set before the screen's own fields. The presenter is read from
      // programMainPresenterProvider rather than built inline.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProgramActivity_MembersInjector.injectPresenter(instance, programMainPresenterProvider.get());
      ProgramActivity_MembersInjector.injectMediaPreviewStarter(instance, appComponentImpl.mediaPreviewStarter());
      ProgramActivity_MembersInjector.injectMediaViewerLauncher(instance, appComponentImpl.mediaViewerLauncherImpl());
      ProgramActivity_MembersInjector.injectModuleAdapter(instance, programModulesAdapter());
      ProgramActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      ProgramActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      ProgramActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      ProgramActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
    }

  private static final class UserFeedActivitySubcomponentImpl implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent {
    private final UserFeedActivitySubcomponentImpl userFeedActivitySubcomponentImpl = this;

    /**
     * A new thumbnail factory on each call, so each FeedRecyclerAdapter built here gets its own.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    /**
     * A new controller on each call, built around arg0 and the app-level media preview starter.
     */
    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    private UserFeedActivity injectUserFeedActivity(UserFeedActivity instance) {
      // The android injector is set before the screen's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserFeedActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserFeedActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final UserFeedActivity arg0;

    private UserFeedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UserFeedActivity userFeedActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = userFeedActivityParam;
    }

    @Override
    public void inject(UserFeedActivity activity) {
      injectUserFeedActivity(activity);
    }
  }

  private static final class MyGroupsActivitySubcomponentImpl implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent {
    private final MyGroupsActivitySubcomponentImpl myGroupsActivitySubcomponentImpl = this;

    private MyGroupsUiModelMapper myGroupsUiModelMapper() {
      return new MyGroupsUiModelMapper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private LoadMyGroupsInteractor loadMyGroupsInteractor() {
      return new LoadMyGroupsInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    /**
     * The presenter receives arg0 together with a new mapper and interactor, so no two injections
     * share these objects.
     */
    private MyGroupsPresenter myGroupsPresenter() {
      return new MyGroupsPresenter(arg0, myGroupsUiModelMapper(), loadMyGroupsInteractor());
    }

    /**
     * Builds a new FeatureAnalytics on each call from the application and the analytics manager.
     * No instance is kept between injections.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
      // The android injector is set before the screen's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyGroupsActivity_MembersInjector.injectPresenter(instance, myGroupsPresenter());
      MyGroupsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final MyGroupsActivity arg0;

    private MyGroupsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyGroupsActivity myGroupsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = myGroupsActivityParam;
    }

    @Override
    public void inject(MyGroupsActivity activity) {
      injectMyGroupsActivity(activity);
    }
  }

  private static final class UserListActivitySubcomponentImpl implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent {
    private final UserListActivitySubcomponentImpl userListActivitySubcomponentImpl = this;

    /**
     * Each call asks lifecycleBoundScopeModule for a scope built from arg0. Only
     * userListPresenter() calls it, so each injection yields one scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private LoadUserListInteractor loadUserListInteractor() {
      return new LoadUserListInteractor(KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private UserListUiModelMapper userListUiModelMapper() {
      return new UserListUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private UserListPresenter userListPresenter() {
      // The presenter receives arg0 and a scope derived from the same activity.
      return new UserListPresenter(arg0, coroutineScope(), loadUserListInteractor(), userListUiModelMapper());
    }

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      // The android injector is set before the screen's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserListActivity_MembersInjector.injectPresenter(instance, userListPresenter());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final UserListActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The module is kept as a field rather than used once, because coroutineScope() reads it each
     * time it runs.
     */
    private UserListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        UserListActivity userListActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = userListActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }
  }

  private static final class MyTrainingsFragmentSubcomponentImpl implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent {
    private final MyTrainingsFragmentSubcomponentImpl myTrainingsFragmentSubcomponentImpl = this;

    /**
     * Each call asks lifecycleBoundScopeModule for a new scope built from arg0. Only
     * myTrainingsPresenter() calls it, so each injection yields one scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetProgramProgress getProgramProgress() {
      return KoinToDaggerModule_GetProgramProgressFactory.getProgramProgress();
    }

    /**
     * Takes a repository from bindProgramRepositoryProvider and also calls getProgramProgress(),
     * which calls get() again. Whether both share one repository depends on that provider.
     */
    private GetMySessions getMySessions() {
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_ProgramRepositoryFactory.programRepository(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), getProgramProgress());
    }

    /**
     * Each call builds the whole chain fresh: GetMyTrainings, then GetMySessions, then
     * GetProgramProgress. One injection goes through it exactly once.
     */
    private GetMyTrainings getMyTrainings() {
      return new GetMyTrainings(getMySessions(), KoinToDaggerModule_GetMyPathsFactory.getMyPaths());
    }

    private GetMyTrainingsInteractor getMyTrainingsInteractor() {
      return new GetMyTrainingsInteractor(getMyTrainings());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private MyTrainingsUiModelMapper myTrainingsUiModelMapper() {
      return new MyTrainingsUiModelMapper(trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper(), appComponentImpl.resourcesRepository());
    }

    /**
     * The presenter receives arg0 and a coroutine scope derived from the same fragment, so both
     * are tied to one fragment instance.
     */
    private MyTrainingsPresenter myTrainingsPresenter() {
      return new MyTrainingsPresenter(arg0, coroutineScope(), getMyTrainingsInteractor(), KoinToDaggerModule_CheckHasCatalogInteractorFactory.checkHasCatalogInteractor(), myTrainingsUiModelMapper(), KoinToDaggerModule_NetworkCheckerFactory.networkChecker());
    }

    private MyTrainingsFragment injectMyTrainingsFragment(MyTrainingsFragment instance) {
      // The fragment's android injector is set before its presenter.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyTrainingsFragment_MembersInjector.injectPresenter(instance, myTrainingsPresenter());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final MyTrainingsFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The module is kept as a field because coroutineScope() reads it each time it runs.
     */
    private MyTrainingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MyTrainingsFragment myTrainingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = myTrainingsFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    @Override
    public void inject(MyTrainingsFragment fragment) {
      injectMyTrainingsFragment(fragment);
    }
  }

  private static final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private SetSharedModeEnabledInteractor setSharedModeEnabledInteractor() {
      return new SetSharedModeEnabledInteractor(KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), KoinToDaggerModule_SyncSharedModeContentJobServiceSchedulerFactory.syncSharedModeContentJobServiceScheduler(), KoinToDaggerModule_CleanStorageJobServiceSchedulerFactory.cleanStorageJobServiceScheduler());
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(arg0, KoinToDaggerModule_GetSharedModeStatusInteractorFactory.getSharedModeStatusInteractor(), setSharedModeEnabledInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory.syncOfflineAttemptsJobServiceScheduler(), KoinToDaggerModule_LogoutInteractorFactory.logoutInteractor(), KoinToDaggerModule_BlockedIdsInteractorFactory.blockedIdsInteractor());
    }

    /**
     * Builds a new FeatureAnalytics on each call. No instance is kept between injections.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The android injector is set before the screen's own fields. The network checker is handed
      // to the activity directly, apart from the presenter.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      SettingsActivity_MembersInjector.injectNetworkChecker(instance, KoinToDaggerModule_NetworkCheckerFactory.networkChecker());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final SettingsActivity arg0;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = settingsActivityParam;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  private static final class UserProfileActivitySubcomponentImpl implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent {
    private Provider<UserProfilePresenter> userProfilePresenterProvider;

    private Provider<UserProfileActivity> arg0Provider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

    private final UserProfileActivitySubcomponentImpl userProfileActivitySubcomponentImpl = this;

    /**
     * A new thumbnail factory on each call, so each FeedRecyclerAdapter built here gets its own.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    private FeedViewListener feedViewListener() {
      // The presenter comes from the memoizing provider, so this listener talks to the same
      // presenter the activity receives. The flow controller, however, is built new for this
      // listener.
      return new FeedViewListener(userProfilePresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
    }

    /**
     * Builds a new FeatureAnalytics on each call. No instance is kept between injections.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * Builds the provider graph once per subcomponent, in dependency order. arg0Provider must
     * exist before the scope, flow-controller and presenter providers that take it. The presenter
     * provider comes last because it consumes every other provider built here.
     */
    private void initialize(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final UserProfileActivity userProfileActivityParam) {
      // Wraps the activity given to the constructor, so every provider below receives that same
      // activity object.
      this.arg0Provider = InstanceFactory.create(userProfileActivityParam);
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, arg0Provider);
      this.loadDetailedUserInteractorProvider = LoadDetailedUserInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_BlockedIdsRepositoryFactory.create());
      this.userHeaderUiModelMapperProvider = UserHeaderUiModelMapper_Factory.create(KoinToDaggerModule_UserImageFactoryFactory.create());
      this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // Wrapped in DoubleCheck so every get() on this subcomponent returns the same presenter.
      // injectUserProfileActivity and feedViewListener() both call get(), so they end up holding
      // one shared instance.
      this.userProfilePresenterProvider = DoubleCheck.provider(UserProfilePresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, loadDetailedUserInteractorProvider, userHeaderUiModelMapperProvider, KoinToDaggerModule_AnalyticsManagerFactory.create(), (Provider) feedFlowControllerImplProvider, KoinToDaggerModule_BlockedIdsInteractorFactory.create()));
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Supertype members, such as the android injector, are set before the screen's own fields.
      // The presenter is taken from the provider, so later get() calls return this same object.
      UserProfileActivity_MembersInjector.injectPresenter(instance, userProfilePresenterProvider.get());
      UserProfileActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserProfileActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      // feedFlowControllerImpl() builds a new object on each call. The flow controller injected
      // here is therefore a different instance from the one inside the FeedViewListener injected
      // on the previous line.
      UserProfileActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      UserProfileActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final UserProfileActivity arg0;

    private UserProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        UserProfileActivity userProfileActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = userProfileActivityParam;
      // Runs only after both fields are assigned. initialize reads this.appComponentImpl for
      // mediaPreviewStarterProvider, so calling it before the assignment would dereference a null
      // field.
      initialize(lifecycleBoundScopeModuleParam, userProfileActivityParam);
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }
  }

  /**
   * Holds providers of factories for the main-feed and catalog fragment subcomponents, along with
   * the activity and two modules.
   *
   * Activity-level component for HomeActivity. It owns the factories for MainFeedFragment and
   * CatalogFragment, which appear in no other injector map shown.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference captured by the anonymous providers in initialize(). Each child fragment
     * factory receives this activity component and can reach its private bindings.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentManagerActivityModule fragmentManagerActivityModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, HomeActivity homeActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = homeActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.fragmentManagerActivityModule = fragmentManagerActivityModuleParam;
      // Runs last, after every final field is assigned. The fragment factory providers must exist
      // before the injector map in mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() reads them.
      // If that map is built first, it holds null providers.
      initialize(fragmentManagerActivityModuleParam, lifecycleBoundScopeModuleParam, homeActivityParam);

    }

    // Injector factories for every Android type, including this activity's own fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds 39 entries: the 37 app-wide factories plus this activity's two fragment factories.
      // ImmutableMap.Builder throws on build() if a class is put twice, so a fragment bound both
      // app-wide and here fails at injection time. Each call builds a fresh map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(ResponseRetryActivity.class, (Provider) appComponentImpl.responseRetryActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(PathDescriptionActivity.class, (Provider) appComponentImpl.pathDescriptionActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(MainFeedFragment.class, (Provider) mainFeedFragmentSubcomponentFactoryProvider).put(CatalogFragment.class, (Provider) catalogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name, is empty, so lookup relies only on the class-keyed
      // map. A type absent from it cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private GetProgramProgress getProgramProgress() {
      // No scoping. Every call constructs a new instance, and one new instance is built per
      // GetMySessions and per UpgradeTrainingProgress.
      return KoinToDaggerModule_GetProgramProgressFactory.getProgramProgress();
    }

    private GetMySessions getMySessions() {
      // The argument order must match the GetMySessions constructor. Three of the repositories are
      // shared: account with LoadHomeGroupInteractor, program with GetProgramProgress, and user
      // with nothing else here.
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_ProgramRepositoryFactory.programRepository(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), getProgramProgress());
    }

    private GetMyTrainings getMyTrainings() {
      // Combines the sessions list with the paths lookup. A new GetMySessions chain is created per
      // call.
      return new GetMyTrainings(getMySessions(), KoinToDaggerModule_GetMyPathsFactory.getMyPaths());
    }

    private GetActionableTrainingsNumberInteractor getActionableTrainingsNumberInteractor() {
      // Builds the whole trainings chain on each call. Injecting the activity twice creates two
      // independent interactor graphs.
      return new GetActionableTrainingsNumberInteractor(getMyTrainings());
    }

    private GetUserNotificationsInteractor getUserNotificationsInteractor() {
      // Resolved straight from the Koin container rather than through a KoinToDaggerModule factory
      // like the other interactors here.
      return HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory.provideGetPendingValidationCountInteractor(appComponentImpl.koin());
    }

    private LoadHomeGroupInteractor loadHomeGroupInteractor() {
      return new LoadHomeGroupInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    private FragmentManager fragmentManager() {
      // Built from the activity instance, so every navigator using it acts on the activity's
      // fragments.
      return FragmentManagerActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(fragmentManagerActivityModule, arg0);
    }

    private void initialize(
        final FragmentManagerActivityModule fragmentManagerActivityModuleParam,
        final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final HomeActivity homeActivityParam) {
      // Each get() returns a new factory, with no caching. The factories hold no state beyond the
      // two component references, so repeated calls are equivalent.
      mainFeedFragmentSubcomponentFactoryProvider = new Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory get() {
          return new MainFeedFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
      catalogFragmentSubcomponentFactoryProvider = new Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory get() {
          return new CatalogFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
    }

    private CoroutineScope coroutineScope() {
      // The scope is derived from the activity held in arg0. Fragment presenters that call this
      // method share the activity's lifetime, not their own.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private HomePresenter homePresenter() {
      // The activity itself is passed as the presenter's first argument, alongside a scope tied to
      // that same activity.
      return new HomePresenter(arg0, coroutineScope(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository(), KoinToDaggerModule_CheckHasCatalogInteractorFactory.checkHasCatalogInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory.agreeToLegalUrlsInteractor(), getActionableTrainingsNumberInteractor(), getUserNotificationsInteractor(), loadHomeGroupInteractor(), KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private FragmentSearchNavigator fragmentSearchNavigator() {
      // Wraps the activity-level FragmentManager. CatalogFragment receives this through the parent
      // component.
      return new FragmentSearchNavigator(fragmentManager());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The Android injector goes in first so the activity can inject its fragments once it starts
      // attaching them. The presenter and analytics are newly built on every inject() call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  /**
   * Child component for MainFeedFragment. It keeps a reference to the HomeActivity component so it
   * can reach activity-level bindings.
   *
   * Subcomponent for MainFeedFragment, built as a child of the home activity subcomponent. It
   * keeps only that parent. Through the parent it gets the dispatching injector used in
   * injectMainFeedFragment.
   */
  private static final class MainFeedFragmentSubcomponentImpl implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent {
    private final MainFeedFragmentSubcomponentImpl mainFeedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final MainFeedFragment arg0;

    private MainFeedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MainFeedFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instance;
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      // The flow controller is bound to this fragment instance, not to the activity.
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    @Override
    public void inject(MainFeedFragment fragment) {
      injectMainFeedFragment(fragment);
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
  }

  /**
   * Child component for CatalogFragment. Its presenter mixes app-level repositories with
   * activity-level scope and navigation.
   */
  private static final class CatalogFragmentSubcomponentImpl implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent {
    private final CatalogFragmentSubcomponentImpl catalogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CatalogFragment arg0;

    private CatalogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CatalogFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instance;
    }

    private GetCourseProgress getCourseProgress() {
      return KoinToDaggerModule_GetCourseProgressFactory.getCourseProgress();
    }

    private GetPathProgress getPathProgress() {
      return KoinToDaggerModule_GetPathProgressFactory.getPathProgress();
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // Program progress comes from the parent component, so the catalog builds it the same way as
      // the home screen's session count. Each call still constructs a new GetProgramProgress.
      return new UpgradeTrainingProgress(getCourseProgress(), homeActivitySubcomponentImpl.getProgramProgress(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), getPathProgress());
    }

    private LoadCatalogInteractor loadCatalogInteractor() {
      // The catalog repository is the single app-level binding. Progress upgrading is rebuilt for
      // each presenter.
      return new LoadCatalogInteractor((CatalogRepository) appComponentImpl.bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_CourseImageFactoryFactory.courseImageFactory(), KoinToDaggerModule_ProgramImageFactoryFactory.programImageFactory(), KoinToDaggerModule_PathImageFactoryFactory.pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private CatalogUiModelMapper catalogUiModelMapper() {
      // The training mapper and the error mapper are composed here. Resources and user images come
      // from app-level sources.
      return new CatalogUiModelMapper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper());
    }

    private CatalogPresenter catalogPresenter() {
      // The coroutine scope and the search navigator come from the parent activity component.
      // Presenter work runs in the activity's lifecycle-bound scope, and navigation uses the
      // activity's FragmentManager, not the fragment's.
      return new CatalogPresenter(arg0, homeActivitySubcomponentImpl.coroutineScope(), loadCatalogInteractor(), catalogUiModelMapper(), homeActivitySubcomponentImpl.fragmentSearchNavigator());
    }

    private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
      // The fragment gets the activity's dispatching injector rather than one of its own. Anything
      // nested inside CatalogFragment therefore resolves through the same 39-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CatalogFragment_MembersInjector.injectPresenter(instance, catalogPresenter());
      // Constructed directly with no dependencies, so each injection gets its own FlowController.
      CatalogFragment_MembersInjector.injectFlowController(instance, new FlowController());
      CatalogFragment_MembersInjector.injectLocaleRepository(instance, KoinToDaggerModule_LocalRepositoryFactory.localRepository());
      return instance;
    }

    @Override
    public void inject(CatalogFragment catalogFragment) {
      injectCatalogFragment(catalogFragment);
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
        TrueFalseQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_TFQF4_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, fragmentParam);
    }
  }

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

  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
        TrueFalseQuestionFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, fragmentParam);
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

  // Factory classes that create the subcomponents for the activities and fragments.
  /**
   * Builds one subcomponent per ProgramMemberListActivity. Every create call returns a new one, so
   * nothing is cached or shared between activity instances.
   */
  private static final class ProgramMemberListActivitySubcomponentFactory
      implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory {
    /**
     * Each factory stays bound to the single AppComponentImpl it was built with, and every
     * subcomponent it creates hangs off that parent.
     */
    private final AppComponentImpl appComponentImpl;

    private ProgramMemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent create(
        ProgramMemberListActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists,
      // rather than later during injection.
      Preconditions.checkNotNull(instance);
      // A fresh LifecycleBoundScopeModule on each call means no two subcomponents ever share a
      // module instance.
      return new ProgramMemberListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class ProgramActivitySubcomponentFactory
      implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent create(
        ProgramActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProgramActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class UserFeedActivitySubcomponentFactory
      implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserFeedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent create(
        UserFeedActivity instance) {
      Preconditions.checkNotNull(instance);
      // Unlike the program, user list and user profile factories, this one passes no
      // LifecycleBoundScopeModule, only the parent and the activity.
      return new UserFeedActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MyGroupsActivitySubcomponentFactory
      implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyGroupsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent create(
        MyGroupsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyGroupsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class UserListActivitySubcomponentFactory
      implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent create(
        UserListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * This fragment is bound through ActivityBindingModule, so its subcomponent sits directly under
   * AppComponentImpl with no activity subcomponent in between, unlike the home fragments below.
   */
  private static final class MyTrainingsFragmentSubcomponentFactory
      implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTrainingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent create(
        MyTrainingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyTrainingsFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class SettingsActivitySubcomponentFactory
      implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class UserProfileActivitySubcomponentFactory
      implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent create(
        UserProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserProfileActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * The catalog fragment's subcomponent is a child of the home activity's subcomponent, so it gets
   * its bindings through homeActivitySubcomponentImpl as well as the app component.
   */
  private static final class CatalogFragmentSubcomponentFactory
      implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Holding the parent subcomponent ties this factory to one HomeActivity's graph. Using it for
     * a fragment hosted elsewhere would attach that fragment to this home subcomponent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private CatalogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_CatalogFragment.CatalogFragmentSubcomponent create(CatalogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CatalogFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same shape as the catalog factory, for MainFeedFragment under the same home subcomponent.
   */
  private static final class MainFeedFragmentSubcomponentFactory
      implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MainFeedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent create(MainFeedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainFeedFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Of all the factories here, only this one builds its subcomponent with a
   * FragmentManagerActivityModule.
   */
  private static final class HomeActivitySubcomponentFactory
      implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      // Argument order follows the subcomponent constructor. Both modules are new for each
      // HomeActivity, so repeated creates never share module state.
      return new HomeActivitySubcomponentImpl(appComponentImpl, new FragmentManagerActivityModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_AQF2_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(AreaQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_AQF2_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(OpenQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_BOQF_OpenQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_BOQF_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(OpenQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_BOQF_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_BQF2_BongoQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_BQF2_BongoQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent create(BongoQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_BQF2_BongoQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_BQF_BongoQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_BQF_BongoQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent create(BongoQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_BQF_BongoQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(FillTheGapsQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_LQD2_SelectLinkerDialogSubcomponentFactory
      implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_LQD2_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(SelectLinkerDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_LQD2_SelectLinkerDialogSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, instance);
    }
  }

  private static final class CEM_LQD_SelectLinkerDialogSubcomponentFactory
      implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_LQD_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(SelectLinkerDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_LQD_SelectLinkerDialogSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, instance);
    }
  }

  private static final class CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(MultipleChoicesQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_MF2_MediaFragmentSubcomponentFactory
      implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_MF2_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MF2_MediaFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_MF3_MediaFragmentSubcomponentFactory
      implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MF3_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MF3_MediaFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_OQF2_OrderQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_OQF2_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(OrderQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_OQF2_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory
      implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(QuestionDescriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_QDD_QuestionDescriptionDialogSubcomponentFactory
      implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_QDD_QuestionDescriptionDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(QuestionDescriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_QDD_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_SF2_SheetFragmentSubcomponentFactory
      implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_SF2_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SF2_SheetFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_SF3_SheetFragmentSubcomponentFactory
      implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SF3_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SF3_SheetFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(SelectLinkerQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(ScreencastQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(ScreencastQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(TrueFalseQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, instance);
    }
  }

  private static final class CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(VideoPitchQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, responseRetryActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), instance);
    }
  }

  private static final class CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory
      implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(VideoPitchQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), instance);
    }
  }

  private static final class CatalogSectionActivitySubcomponentFactory
      implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CatalogSectionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent create(CatalogSectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CatalogSectionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ClassroomFragmentSubcomponentFactory
      implements ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl;

    private ClassroomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.programModulesActivitySubcomponentImpl = programModulesActivitySubcomponentImpl;
    }

    @Override
    public ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent create(ClassroomFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClassroomFragmentSubcomponentImpl(appComponentImpl, programModulesActivitySubcomponentImpl, instance);
    }
  }

  private static final class CorrectionDetailActivitySubcomponentFactory
      implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CorrectionDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent create(CorrectionDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CorrectionDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CourseFragmentSubcomponentFactory
      implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent create(CourseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CourseFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CoursePlayerActivitySubcomponentFactory
      implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CoursePlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent create(CoursePlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CoursePlayerActivitySubcomponentImpl(appComponentImpl, new PlayerAttemptModule(), instance);
    }
  }

  private static final class CreatePostActivitySubcomponentFactory
      implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreatePostActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent create(CreatePostActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CreatePostActivitySubcomponentImpl(appComponentImpl, new ActivityStarterActivityModule(), instance);
    }
  }

  private static final class EditProfileActivitySubcomponentFactory
      implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent create(
        EditProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditProfileActivitySubcomponentImpl(appComponentImpl, new ActivityStarterActivityModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class ForumFragmentSubcomponentFactory
      implements ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ForumModule_ForumFragment.ForumFragmentSubcomponent create(ForumFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForumFragmentSubcomponentImpl(appComponentImpl, new ActivityStarterFragmentModule(), instance);
    }
  }

  private static final class LandingActivitySubcomponentFactory
      implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LandingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent create(LandingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LandingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NewsFeedForumActivitySubcomponentFactory
      implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewsFeedForumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent create(NewsFeedForumActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewsFeedForumActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PathDescriptionActivitySubcomponentFactory
      implements ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PathDescriptionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent create(PathDescriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PathDescriptionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PlayerForumActivitySubcomponentFactory
      implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayerForumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent create(PlayerForumActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerForumActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ProgramModulesActivitySubcomponentFactory
      implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramModulesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent create(ProgramModulesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProgramModulesActivitySubcomponentImpl(appComponentImpl, new ActivityContextModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class ResponseRetryActivitySubcomponentFactory
      implements ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResponseRetryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent create(ResponseRetryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ResponseRetryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SyncOfflineAttemptsJobServiceSubcomponentFactory
      implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyncOfflineAttemptsJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent create(SyncOfflineAttemptsJobService instance) {
      Preconditions.checkNotNull(instance);
      return new SyncOfflineAttemptsJobServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
