/*
 * Dagger factory for OfflineScormRepository. It holds providers for the context and the two media
 * repositories, and get() asks each for a value and builds a new repository, with nothing cached
 * between calls.
 */
package com.m360.android.scorm.data.resource;

import android.content.Context;

import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineScormRepository_Factory implements Factory<OfflineScormRepository> {
  /**
   * A provider of any Context subtype fits here, since the repository only needs a Context.
   */
  private final Provider<? extends Context> contextProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public OfflineScormRepository_Factory(Provider<? extends Context> contextProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public OfflineScormRepository get() {
    // The providers are read in constructor order: context, media, then media content.
    return newInstance(contextProvider.get(), mediaRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  /** Takes the provider of the application, as the app graph hands it for the context. */
  public static OfflineScormRepository_Factory create(Provider<? extends Context> contextProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    // create only wraps the providers; no value is read until get().
    return new OfflineScormRepository_Factory(contextProvider, mediaRepositoryProvider, mediaContentRepositoryProvider);
  }

  public static OfflineScormRepository newInstance(Context context, MediaRepository mediaRepository,
      MediaContentRepository mediaContentRepository) {
    // newInstance builds directly from values already at hand.
    return new OfflineScormRepository(context, mediaRepository, mediaContentRepository);
  }
}
