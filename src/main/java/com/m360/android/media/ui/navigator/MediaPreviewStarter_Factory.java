/*
 * Dagger factory for MediaPreviewStarter: it keeps a provider of the media content repository and
 * builds a new instance from it on each get call. The static create and newInstance build the
 * factory or the object directly.
 */
package com.m360.android.media.ui.navigator;

import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPreviewStarter_Factory implements Factory<MediaPreviewStarter> {
  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public MediaPreviewStarter_Factory(Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public MediaPreviewStarter get() {
    // Asks the provider again each time, so instances are never shared.
    return newInstance(mediaContentRepositoryProvider.get());
  }

  public static MediaPreviewStarter_Factory create(
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new MediaPreviewStarter_Factory(mediaContentRepositoryProvider);
  }

  public static MediaPreviewStarter newInstance(MediaContentRepository mediaContentRepository) {
    return new MediaPreviewStarter(mediaContentRepository);
  }
}
