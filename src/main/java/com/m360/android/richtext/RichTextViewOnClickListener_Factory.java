/*
 * Builds a RichTextViewOnClickListener for Dagger around a MediaViewerLauncher taken from a
 * provider. The provider is resolved on each get rather than when the factory is created, so each
 * listener receives whatever the provider yields at that moment.
 */
package com.m360.android.richtext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichTextViewOnClickListener_Factory implements Factory<RichTextViewOnClickListener> {
  private final Provider<MediaViewerLauncher> mediaViewerLauncherProvider;

  public RichTextViewOnClickListener_Factory(
      Provider<MediaViewerLauncher> mediaViewerLauncherProvider) {
    this.mediaViewerLauncherProvider = mediaViewerLauncherProvider;
  }

  @Override
  public RichTextViewOnClickListener get() {
    return newInstance(mediaViewerLauncherProvider.get());
  }

  public static RichTextViewOnClickListener_Factory create(
      Provider<MediaViewerLauncher> mediaViewerLauncherProvider) {
    return new RichTextViewOnClickListener_Factory(mediaViewerLauncherProvider);
  }

  /**
   * Wraps an already-resolved launcher, without going through any provider.
   */
  public static RichTextViewOnClickListener newInstance(MediaViewerLauncher mediaViewerLauncher) {
    return new RichTextViewOnClickListener(mediaViewerLauncher);
  }
}
