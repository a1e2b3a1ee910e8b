/*
 * Builds ProgramDownloader instances for Dagger from fifteen providers. The dependency set matches
 * PathDownloader_Factory except that a ProgramRepository provider takes the place of the
 * detailed-path interactor. The parameter order also differs, so arguments cannot be passed
 * between the two factories position for position. The constructor only stores providers. get()
 * resolves each one once in constructor order and hands the values to newInstance, which calls the
 * ProgramDownloader constructor. CourseDownloader and ElementDownloader are among the
 * dependencies, so constructing a ProgramDownloader also resolves those downloaders.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.program.core.boundary.ProgramRepository;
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
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider of ProgramDownloader; it holds no instance, so each
 * get() returns a newly constructed one.
 */
public final class ProgramDownloader_Factory implements Factory<ProgramDownloader> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  /**
   * The one dependency not shared with PathDownloader_Factory; like the others, it is resolved
   * only when get() runs.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * Downloader providers for courses and elements. If both are unscoped factories from this set,
   * one ProgramDownloader causes two ElementDownloader constructions: one directly and one inside
   * the CourseDownloader, because CourseDownloader_Factory also requests an ElementDownloader.
   */
  private final Provider<CourseDownloader> courseDownloaderProvider;

  private final Provider<ElementDownloader> elementDownloaderProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private final Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Stores the providers without calling them; with no null checks, a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public ProgramDownloader_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.elementDownloaderProvider = elementDownloaderProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
    this.deleteOfflineElementProvider = deleteOfflineElementProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  /**
   * Fifteen provider lookups in constructor order, then one constructor call. For example, the
   * third argument is the ProgramRepository and the last is the DiskSpaceWatcher, matching
   * positions three and fifteen of newInstance. If any lookup throws, the later providers are
   * skipped and no ProgramDownloader is built.
   */
  @Override
  public ProgramDownloader get() {
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get(), programRepositoryProvider.get(), attemptRepositoryProvider.get(), offlineContentRepositoryProvider.get(), sharedModeRepositoryProvider.get(), mediaContentRepositoryProvider.get(), courseDownloaderProvider.get(), elementDownloaderProvider.get(), downloadManagerProvider.get(), notificationHandlerProvider.get(), accountRepositoryProvider.get(), deleteOfflineCourseProvider.get(), deleteOfflineElementProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers and passing them on
   * in the same order.
   */
  public static ProgramDownloader_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new ProgramDownloader_Factory(urlConfigProvider, richTextParserProvider, programRepositoryProvider, attemptRepositoryProvider, offlineContentRepositoryProvider, sharedModeRepositoryProvider, mediaContentRepositoryProvider, courseDownloaderProvider, elementDownloaderProvider, downloadManagerProvider, notificationHandlerProvider, accountRepositoryProvider, deleteOfflineCourseProvider, deleteOfflineElementProvider, diskSpaceWatcherProvider);
  }

  /**
   * Constructs a ProgramDownloader from resolved values without touching any provider; get()
   * routes through it, and code that already holds all fifteen dependencies can call it directly.
   */
  public static ProgramDownloader newInstance(UrlConfig urlConfig, RichTextParser richTextParser,
      ProgramRepository programRepository, AttemptRepository attemptRepository,
      OfflineContentRepository offlineContentRepository,
      SharedModeRepository sharedModeRepository,
      MediaContentRepository mediaContentRepository, CourseDownloader courseDownloader,
      ElementDownloader elementDownloader, DownloadManager downloadManager,
      GlobalDownloadNotificationHandler notificationHandler, AccountRepository accountRepository,
      DeleteOfflineCourse deleteOfflineCourse, DeleteOfflineElement deleteOfflineElement,
      DiskSpaceWatcher diskSpaceWatcher) {
    return new ProgramDownloader(urlConfig, richTextParser, programRepository, attemptRepository, offlineContentRepository, sharedModeRepository, mediaContentRepository, courseDownloader, elementDownloader, downloadManager, notificationHandler, accountRepository, deleteOfflineCourse, deleteOfflineElement, diskSpaceWatcher);
  }
}
