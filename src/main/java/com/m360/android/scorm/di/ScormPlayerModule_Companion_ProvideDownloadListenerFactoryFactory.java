/*
 * Dagger factory for the DownloadListenerFactory that the player's WebView takes its download
 * listener from. It is built by ScormPlayerModule.Companion from the offline flag, which is read
 * from offlineProvider on each get.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory implements Factory<DownloadListenerFactory> {
  private final Provider<Boolean> offlineProvider;

  public ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory(Provider<Boolean> offlineProvider) {
    this.offlineProvider = offlineProvider;
  }

  @Override
  public DownloadListenerFactory get() {
    return provideDownloadListenerFactory(offlineProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory create(Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory(offlineProvider);
  }

  /**
   * The boxed flag from get is unboxed into this parameter. A null result from the module fails
   * with NullPointerException.
   */
  public static DownloadListenerFactory provideDownloadListenerFactory(boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideDownloadListenerFactory(offline));
  }
}
