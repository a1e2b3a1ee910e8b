/*
 * Produces PathDownloader instances for Dagger from fifteen providers, as many as
 * ProgramDownloader_Factory takes. The providers cover shared services such as the URL config,
 * rich-text parser, download manager, notification handler and disk space watcher, plus deletion
 * helpers for offline courses and elements. They also include providers for CourseDownloader and
 * ElementDownloader, so building one PathDownloader resolves those two downloaders as well.
 * Nothing is resolved when the factory is created. get() resolves every provider once, in
 * constructor order, and newInstance calls the PathDownloader constructor with the results.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.offline.download.notification.DownloadManager;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider of PathDownloader; it caches nothing, so each get()
 * constructs a new PathDownloader and resolves all fifteen dependencies again.
 */
public final class PathDownloader_Factory implements Factory<PathDownloader> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  private final Provider<LoadDetailedPathInteractor> loadDetailedPathInteractorProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  /**
   * These two providers may be backed by CourseDownloader_Factory and ElementDownloader_Factory.
   * When both are unscoped, one PathDownloader leads to two ElementDownloader constructions: one
   * through this field and one inside the CourseDownloader, whose factory also asks for an
   * ElementDownloader.
   */
  private final Provider<CourseDownloader> courseDownloaderProvider;

  private final Provider<ElementDownloader> elementDownloaderProvider;

  /**
   * The deletion helpers are resolved in the same get() as the downloaders, so a failure while
   * providing either one aborts the whole PathDownloader construction.
   */
  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private final Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  /**
   * Stores the fifteen providers only; no dependency is created and nothing is null-checked, so a
   * null provider shows up as a NullPointerException inside get().
   */
  public PathDownloader_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider,
      Provider<LoadDetailedPathInteractor> loadDetailedPathInteractorProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
    this.loadDetailedPathInteractorProvider = loadDetailedPathInteractorProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.elementDownloaderProvider = elementDownloaderProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
    this.deleteOfflineElementProvider = deleteOfflineElementProvider;
  }

  /**
   * Resolves all fifteen providers once each, left to right in constructor order, and then
   * constructs. An exception from any provider stops the remaining lookups and no PathDownloader
   * is returned. Every parameter type is distinct, so a misplaced argument fails to compile.
   */
  @Override
  public PathDownloader get() {
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get(), downloadManagerProvider.get(), notificationHandlerProvider.get(), diskSpaceWatcherProvider.get(), loadDetailedPathInteractorProvider.get(), offlineContentRepositoryProvider.get(), sharedModeRepositoryProvider.get(), mediaContentRepositoryProvider.get(), accountRepositoryProvider.get(), attemptRepositoryProvider.get(), courseDownloaderProvider.get(), elementDownloaderProvider.get(), deleteOfflineCourseProvider.get(), deleteOfflineElementProvider.get());
  }

  /**
   * Static builder with the same fifteen-provider signature as the constructor; it adds no checks
   * or defaults and keeps the same order.
   */
  public static PathDownloader_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider,
      Provider<LoadDetailedPathInteractor> loadDetailedPathInteractorProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider) {
    return new PathDownloader_Factory(urlConfigProvider, richTextParserProvider, downloadManagerProvider, notificationHandlerProvider, diskSpaceWatcherProvider, loadDetailedPathInteractorProvider, offlineContentRepositoryProvider, sharedModeRepositoryProvider, mediaContentRepositoryProvider, accountRepositoryProvider, attemptRepositoryProvider, courseDownloaderProvider, elementDownloaderProvider, deleteOfflineCourseProvider, deleteOfflineElementProvider);
  }

  /**
   * Builds a PathDownloader from already resolved values with no provider calls; get() delegates
   * here, and a caller can pass specific CourseDownloader and ElementDownloader instances instead
   * of provider results.
   */
  public static PathDownloader newInstance(UrlConfig urlConfig, RichTextParser richTextParser,
      DownloadManager downloadManager, GlobalDownloadNotificationHandler notificationHandler,
      DiskSpaceWatcher diskSpaceWatcher, LoadDetailedPathInteractor loadDetailedPathInteractor,
      OfflineContentRepository offlineContentRepository,
      SharedModeRepository sharedModeRepository, MediaContentRepository mediaContentRepository,
      AccountRepository accountRepository, AttemptRepository attemptRepository,
      CourseDownloader courseDownloader, ElementDownloader elementDownloader,
      DeleteOfflineCourse deleteOfflineCourse, DeleteOfflineElement deleteOfflineElement) {
    return new PathDownloader(urlConfig, richTextParser, downloadManager, notificationHandler, diskSpaceWatcher, loadDetailedPathInteractor, offlineContentRepository, sharedModeRepository, mediaContentRepository, accountRepository, attemptRepository, courseDownloader, elementDownloader, deleteOfflineCourse, deleteOfflineElement);
  }
}
