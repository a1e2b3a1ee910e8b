/*
 * Holds six providers and turns them into one new DeleteOfflineCourse on each get: the shared
 * mode, offline content, attempt and media content repositories, the element deleter and the
 * offline SCORM repository. Construction and create only store the providers, so none of them is
 * resolved until get runs. get and newInstance share one argument order, and newInstance is the
 * sole place the DeleteOfflineCourse constructor is called. A change to that constructor therefore
 * means changing newInstance, create, the fields and get together.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DeleteOfflineCourse, which needs four repositories, a DeleteOfflineElement and the SCORM packages. The
 * element comes through its own provider, so how it is created is decided there.
 */
public final class DeleteOfflineCourse_Factory implements Factory<DeleteOfflineCourse> {
  /**
   * Provider for the shared mode repository, read first in get.
   */
  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  /**
   * The attempt repository and media content repository providers are read third and fourth.
   */
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * Read fifth in get, after the four repository providers and before the SCORM one.
   */
  private final Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  private final Provider<OfflineScormRepository> offlineScormRepositoryProvider;

  /**
   * Parameters are stored one to one into the fields with no null checks, so a null provider only
   * fails when get dereferences it.
   */
  public DeleteOfflineCourse_Factory(Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider,
      Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.deleteOfflineElementProvider = deleteOfflineElementProvider;
    this.offlineScormRepositoryProvider = offlineScormRepositoryProvider;
  }

  @Override
  public DeleteOfflineCourse get() {
    // Dependencies are requested in a fixed order on every call: shared mode first and the SCORM
    // packages last. A provider that throws ends the call before any DeleteOfflineCourse exists.
    return newInstance(sharedModeRepositoryProvider.get(), offlineContentRepositoryProvider.get(), attemptRepositoryProvider.get(), mediaContentRepositoryProvider.get(), deleteOfflineElementProvider.get(), offlineScormRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it does not ask any
   * provider for a value.
   */
  public static DeleteOfflineCourse_Factory create(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider,
      Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    return new DeleteOfflineCourse_Factory(sharedModeRepositoryProvider, offlineContentRepositoryProvider, attemptRepositoryProvider, mediaContentRepositoryProvider, deleteOfflineElementProvider, offlineScormRepositoryProvider);
  }

  /**
   * The six arguments follow the constructor's order and are passed through unchanged.
   */
  public static DeleteOfflineCourse newInstance(SharedModeRepository sharedModeRepository,
      OfflineContentRepository offlineContentRepository, AttemptRepository attemptRepository,
      MediaContentRepository mediaContentRepository, DeleteOfflineElement deleteOfflineElement,
      OfflineScormRepository offlineScormRepository) {
    return new DeleteOfflineCourse(sharedModeRepository, offlineContentRepository, attemptRepository, mediaContentRepository, deleteOfflineElement, offlineScormRepository);
  }
}
