package com.m360.android.offline.sync.core.interactor.util;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DeleteOfflineCourse, which needs four repositories plus a DeleteOfflineElement. The
 * element comes through its own provider, so how it is created is decided there.
 */
public final class DeleteOfflineCourse_Factory implements Factory<DeleteOfflineCourse> {
  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  /**
   * The providers are kept as given. None is called or null-checked here.
   */
  public DeleteOfflineCourse_Factory(Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider) {
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.deleteOfflineElementProvider = deleteOfflineElementProvider;
  }

  @Override
  public DeleteOfflineCourse get() {
    // Dependencies are requested in a fixed order on every call: shared mode first and the element
    // last. A provider that throws ends the call before any DeleteOfflineCourse exists.
    return newInstance(sharedModeRepositoryProvider.get(), offlineContentRepositoryProvider.get(), attemptRepositoryProvider.get(), mediaContentRepositoryProvider.get(), deleteOfflineElementProvider.get());
  }

  public static DeleteOfflineCourse_Factory create(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<DeleteOfflineElement> deleteOfflineElementProvider) {
    return new DeleteOfflineCourse_Factory(sharedModeRepositoryProvider, offlineContentRepositoryProvider, attemptRepositoryProvider, mediaContentRepositoryProvider, deleteOfflineElementProvider);
  }

  /**
   * The five arguments follow the constructor's order and are passed through unchanged.
   */
  public static DeleteOfflineCourse newInstance(SharedModeRepository sharedModeRepository,
      OfflineContentRepository offlineContentRepository, AttemptRepository attemptRepository,
      MediaContentRepository mediaContentRepository, DeleteOfflineElement deleteOfflineElement) {
    return new DeleteOfflineCourse(sharedModeRepository, offlineContentRepository, attemptRepository, mediaContentRepository, deleteOfflineElement);
  }
}
