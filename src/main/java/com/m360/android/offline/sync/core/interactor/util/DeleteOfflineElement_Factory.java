/*
 * Dagger factory for DeleteOfflineElement. It holds one provider per constructor argument and
 * resolves them only in get, while the static create and newInstance let generated components
 * build the factory or the object directly.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOfflineElement_Factory implements Factory<DeleteOfflineElement> {
  /**
   * Providers are stored unresolved, so building the factory does not build its dependencies.
   */
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public DeleteOfflineElement_Factory(Provider<CourseElementRepository> courseElementRepositoryProvider, Provider<OfflineContentRepository> offlineContentRepositoryProvider, Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.scormAttemptTemplateDownloaderProvider = scormAttemptTemplateDownloaderProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public DeleteOfflineElement get() {
    // Each call resolves all four providers in constructor order and returns a new
    // DeleteOfflineElement; whether the dependencies are shared depends on the providers.
    return newInstance(courseElementRepositoryProvider.get(), offlineContentRepositoryProvider.get(), scormAttemptTemplateDownloaderProvider.get(), mediaContentRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get.
   */
  public static DeleteOfflineElement_Factory create(Provider<CourseElementRepository> courseElementRepositoryProvider, Provider<OfflineContentRepository> offlineContentRepositoryProvider, Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new DeleteOfflineElement_Factory(courseElementRepositoryProvider, offlineContentRepositoryProvider, scormAttemptTemplateDownloaderProvider, mediaContentRepositoryProvider);
  }

  /**
   * Builds the object from ready instances, skipping the providers; the argument order must match
   * the constructor's.
   */
  public static DeleteOfflineElement newInstance(CourseElementRepository courseElementRepository, OfflineContentRepository offlineContentRepository, ScormAttemptTemplateDownloader scormAttemptTemplateDownloader, MediaContentRepository mediaContentRepository) {
    return new DeleteOfflineElement(courseElementRepository, offlineContentRepository, scormAttemptTemplateDownloader, mediaContentRepository);
  }
}
