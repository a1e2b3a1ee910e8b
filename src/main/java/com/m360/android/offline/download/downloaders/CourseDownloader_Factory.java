/*
 * Builds CourseDownloader objects for Dagger from eleven dependency providers. The constructor
 * only stores the providers. get() pulls one value from each, in constructor-parameter order, and
 * hands the values to newInstance, which calls the CourseDownloader constructor directly. create
 * is a static way to wire in the providers, and newInstance can also be called alone with
 * dependencies already in hand. The factory keeps no mutable state, so one instance can answer
 * repeated get() calls.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.offline.download.notification.DownloadManager;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it can stand wherever a Provider of CourseDownloader is expected; it caches
 * no instance, so each get() constructs a new CourseDownloader.
 */
public final class CourseDownloader_Factory implements Factory<CourseDownloader> {
  /**
   * Fields hold providers rather than values, so each dependency is resolved only when get() runs
   * and again on every call; whether repeated calls yield the same object depends on how each
   * provider was bound.
   */
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ElementDownloader> elementDownloaderProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Only assigns the providers and never calls them, so creating the factory builds no dependency;
   * nothing is null-checked, so a null provider fails later with a NullPointerException when get()
   * dereferences it.
   */
  public CourseDownloader_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.elementDownloaderProvider = elementDownloaderProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  /**
   * Calls each provider's get() once, left to right, so eleven lookups feed one constructor call;
   * if a provider throws, the later providers are not called and no CourseDownloader is created.
   * All eleven parameter types differ, so an argument moved to the wrong slot fails to compile
   * instead of silently swapping dependencies.
   */
  @Override
  public CourseDownloader get() {
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get(), courseRepositoryProvider.get(), elementDownloaderProvider.get(), mediaContentRepositoryProvider.get(), downloadManagerProvider.get(), notificationHandlerProvider.get(), accountRepositoryProvider.get(), offlineContentRepositoryProvider.get(), deleteOfflineCourseProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it passes the eleven providers through unchanged and in
   * the same order.
   */
  public static CourseDownloader_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new CourseDownloader_Factory(urlConfigProvider, richTextParserProvider, courseRepositoryProvider, elementDownloaderProvider, mediaContentRepositoryProvider, downloadManagerProvider, notificationHandlerProvider, accountRepositoryProvider, offlineContentRepositoryProvider, deleteOfflineCourseProvider, diskSpaceWatcherProvider);
  }

  /**
   * Builds a CourseDownloader from already resolved values without calling any provider; get()
   * goes through here, and any caller holding all eleven values can use it directly.
   */
  public static CourseDownloader newInstance(UrlConfig urlConfig, RichTextParser richTextParser,
      CourseRepository courseRepository, ElementDownloader elementDownloader,
      MediaContentRepository mediaContentRepository, DownloadManager downloadManager,
      GlobalDownloadNotificationHandler notificationHandler, AccountRepository accountRepository,
      OfflineContentRepository offlineContentRepository, DeleteOfflineCourse deleteOfflineCourse,
      DiskSpaceWatcher diskSpaceWatcher) {
    return new CourseDownloader(urlConfig, richTextParser, courseRepository, elementDownloader, mediaContentRepository, downloadManager, notificationHandler, accountRepository, offlineContentRepository, deleteOfflineCourse, diskSpaceWatcher);
  }
}
