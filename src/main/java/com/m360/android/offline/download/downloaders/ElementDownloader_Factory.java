/*
 * Supplies ElementDownloader instances to Dagger from eleven stored providers, one of which yields
 * a ScormAttemptTemplateDownloader. Creating the factory only records the providers. Each get()
 * resolves all eleven in ElementDownloader constructor order and passes the results to the static
 * newInstance, which invokes that constructor. CourseDownloader_Factory, PathDownloader_Factory
 * and ProgramDownloader_Factory each take a Provider of ElementDownloader, so this factory can
 * serve as that provider for all three.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.offline.download.notification.DownloadManager;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.course.core.boundary.CorrectionRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Dagger Factory makes it a Provider of ElementDownloader; it keeps no instance, so every
 * get() yields a newly constructed object.
 */
public final class ElementDownloader_Factory implements Factory<ElementDownloader> {
  /**
   * Providers are kept instead of values so each dependency is fetched at get() time and fetched
   * again on the next call; any sharing between calls comes from the provider bindings, not from
   * this class.
   */
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * The field name does not repeat the type name ScormAttemptTemplateDownloader; the constructor,
   * get() and newInstance match it only by position, as the eighth argument.
   */
  private final Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Assigns the providers without calling or null-checking them; a null argument surfaces as a
   * NullPointerException only on the first get().
   */
  public ElementDownloader_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.scormDownloaderProvider = scormDownloaderProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  /**
   * Eleven provider lookups, then one constructor call; the first lookup that throws stops the
   * rest, so a failing dependency leaves no partly built ElementDownloader. Because every
   * parameter type is distinct, a misplaced argument is a compile error rather than a silent
   * mix-up.
   */
  @Override
  public ElementDownloader get() {
    return newInstance(urlConfigProvider.get(), courseElementRepositoryProvider.get(), correctionRepositoryProvider.get(), offlineContentRepositoryProvider.get(), mediaRepositoryProvider.get(), mediaContentRepositoryProvider.get(), downloadManagerProvider.get(), scormDownloaderProvider.get(), notificationHandlerProvider.get(), richTextParserProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; the provider order must match the constructor's,
   * and the distinct Provider types enforce that at compile time.
   */
  public static ElementDownloader_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new ElementDownloader_Factory(urlConfigProvider, courseElementRepositoryProvider, correctionRepositoryProvider, offlineContentRepositoryProvider, mediaRepositoryProvider, mediaContentRepositoryProvider, downloadManagerProvider, scormDownloaderProvider, notificationHandlerProvider, richTextParserProvider, diskSpaceWatcherProvider);
  }

  /**
   * Constructs directly from ready dependencies, without providers or any Dagger lookup; get()
   * delegates here, and a caller that already holds all eleven values can call it too.
   */
  public static ElementDownloader newInstance(UrlConfig urlConfig,
      CourseElementRepository courseElementRepository, CorrectionRepository correctionRepository,
      OfflineContentRepository offlineContentRepository, MediaRepository mediaRepository,
      MediaContentRepository mediaContentRepository, DownloadManager downloadManager,
      ScormAttemptTemplateDownloader scormDownloader,
      GlobalDownloadNotificationHandler notificationHandler, RichTextParser richTextParser,
      DiskSpaceWatcher diskSpaceWatcher) {
    return new ElementDownloader(urlConfig, courseElementRepository, correctionRepository, offlineContentRepository, mediaRepository, mediaContentRepository, downloadManager, scormDownloader, notificationHandler, richTextParser, diskSpaceWatcher);
  }
}
