/*
 * Builds AndroidDownloadCenter instances from six providers: the notification handler, the
 * download manager, the course, program and path downloaders, and course deletion. create only
 * wraps the providers, and get() resolves all six and passes them to newInstance. newInstance
 * calls the constructor with ready values, so those values can also be supplied without any
 * provider.
 */
package com.m360.android.offline.download;

import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.PathDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.offline.download.notification.DownloadManager;
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDownloadCenter_Factory implements Factory<AndroidDownloadCenter> {
  /**
   * All six providers are final and set once in the constructor; none of them is read before
   * get().
   */
  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CourseDownloader> courseDownloaderProvider;

  private final Provider<ProgramDownloader> programDownloaderProvider;

  private final Provider<PathDownloader> pathDownloaderProvider;

  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  public AndroidDownloadCenter_Factory(
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ProgramDownloader> programDownloaderProvider,
      Provider<PathDownloader> pathDownloaderProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.programDownloaderProvider = programDownloaderProvider;
    this.pathDownloaderProvider = pathDownloaderProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
  }

  /**
   * Reads every provider on each call and returns a new center each time. Any sharing of one
   * center between callers must come from the scope around this factory, not from this factory. A
   * provider that throws stops construction before the constructor is reached.
   */
  @Override
  public AndroidDownloadCenter get() {
    return newInstance(notificationHandlerProvider.get(), downloadManagerProvider.get(), courseDownloaderProvider.get(), programDownloaderProvider.get(), pathDownloaderProvider.get(), deleteOfflineCourseProvider.get());
  }

  /**
   * Does the same as the constructor and reads none of the providers.
   */
  public static AndroidDownloadCenter_Factory create(
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ProgramDownloader> programDownloaderProvider,
      Provider<PathDownloader> pathDownloaderProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    return new AndroidDownloadCenter_Factory(notificationHandlerProvider, downloadManagerProvider, courseDownloaderProvider, programDownloaderProvider, pathDownloaderProvider, deleteOfflineCourseProvider);
  }

  /**
   * Passes the arguments to the constructor in this fixed order without checking them, so a null
   * argument reaches the constructor unchanged.
   */
  public static AndroidDownloadCenter newInstance(
      GlobalDownloadNotificationHandler notificationHandler, DownloadManager downloadManager,
      CourseDownloader courseDownloader, ProgramDownloader programDownloader,
      PathDownloader pathDownloader, DeleteOfflineCourse deleteOfflineCourse) {
    return new AndroidDownloadCenter(notificationHandler, downloadManager, courseDownloader, programDownloader, pathDownloader, deleteOfflineCourse);
  }
}
