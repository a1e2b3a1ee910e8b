/*
 * Dagger factory for MediaThumbnailFactory: it keeps a provider of the media content repository
 * and builds a new instance from it on every get call. The static create and newInstance let
 * Dagger components build the factory or the object directly.
 */
package com.m360.android.media.ui.image;

import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaThumbnailFactory_Factory implements Factory<MediaThumbnailFactory> {
  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public MediaThumbnailFactory_Factory(
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public MediaThumbnailFactory get() {
    // Asks the provider on every call, so each instance gets whatever repository the provider
    // returns then.
    return newInstance(mediaContentRepositoryProvider.get());
  }

  public static MediaThumbnailFactory_Factory create(
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new MediaThumbnailFactory_Factory(mediaContentRepositoryProvider);
  }

  public static MediaThumbnailFactory newInstance(MediaContentRepository mediaContentRepository) {
    return new MediaThumbnailFactory(mediaContentRepository);
  }
}
