package com.m360.android.di;
import android.app.Application;
import android.content.ContentResolver;
import com.m360.android.achievements.di.AchievementDaggerHelper;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementHelperFactory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.core.program.data.api.ProgramApi;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.PathDownloader;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.download.notification.DownloadManager;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.richtext.RichTextDarkModeAdapter;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextUrlActivator;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.util.media.MediaViewerLauncherImpl;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Every private factory method here builds a new object on each call and caches nothing, so
   * callers that share a dependency get separate instances, not one shared object.
   */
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
      return new DeleteOfflineCourse(KoinToDaggerModule_SharedModeRepositoryFactory.sharedModeRepository(), KoinToDaggerModule_OfflineRepositoryFactory.offlineRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), deleteOfflineElement());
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
  }
}
