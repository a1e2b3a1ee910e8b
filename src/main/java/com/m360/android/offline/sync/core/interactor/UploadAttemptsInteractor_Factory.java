/*
 * Supplies UploadAttemptsInteractor objects, each built from an OfflineApi, a MediaRepository and
 * an AnalyticsManager. The three providers are held from construction and read only inside get, in
 * the order api, media, analytics. newInstance then calls the constructor with the results.
 */
package com.m360.android.offline.sync.core.interactor;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.offline.data.api.OfflineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAttemptsInteractor_Factory implements Factory<UploadAttemptsInteractor> {
  private final Provider<OfflineApi> apiProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public UploadAttemptsInteractor_Factory(Provider<OfflineApi> apiProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UploadAttemptsInteractor get() {
    // The order here must match newInstance's parameters; because the three types differ, a swap
    // fails to compile instead of passing the wrong object.
    return newInstance(apiProvider.get(), mediaRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UploadAttemptsInteractor_Factory create(Provider<OfflineApi> apiProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new UploadAttemptsInteractor_Factory(apiProvider, mediaRepositoryProvider, analyticsProvider);
  }

  public static UploadAttemptsInteractor newInstance(OfflineApi api,
      MediaRepository mediaRepository, AnalyticsManager analytics) {
    return new UploadAttemptsInteractor(api, mediaRepository, analytics);
  }
}
