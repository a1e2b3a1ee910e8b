/*
 * Builds MediaViewerLauncherImpl for the injection graph. get() draws a MediaRepository and a
 * MediaPreviewStarter from their providers and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() yields a new launcher holding whatever instances
 * the providers return at that moment.
 */
package com.m360.android.util.media;

import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.mobile.media.core.boundary.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewerLauncherImpl_Factory implements Factory<MediaViewerLauncherImpl> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaPreviewStarter> mediaPreviewStarterProvider;

  public MediaViewerLauncherImpl_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaPreviewStarterProvider = mediaPreviewStarterProvider;
  }

  @Override
  public MediaViewerLauncherImpl get() {
    return newInstance(mediaRepositoryProvider.get(), mediaPreviewStarterProvider.get());
  }

  public static MediaViewerLauncherImpl_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider) {
    return new MediaViewerLauncherImpl_Factory(mediaRepositoryProvider, mediaPreviewStarterProvider);
  }

  /**
   * Lets callers build the launcher directly from ready instances, bypassing the providers.
   */
  public static MediaViewerLauncherImpl newInstance(MediaRepository mediaRepository,
      MediaPreviewStarter mediaPreviewStarter) {
    return new MediaViewerLauncherImpl(mediaRepository, mediaPreviewStarter);
  }
}
