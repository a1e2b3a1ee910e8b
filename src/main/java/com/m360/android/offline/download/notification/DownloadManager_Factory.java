/*
 * Supplies DownloadManager objects by pulling a GlobalDownloadNotificationHandler and a
 * ConfigRepository from stored providers and passing them to the DownloadManager constructor
 * through newInstance. create only wraps the providers, and they are first asked for values when
 * get is called.
 */
package com.m360.android.offline.download.notification;

import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<GlobalDownloadNotificationHandler> handlerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public DownloadManager_Factory(Provider<GlobalDownloadNotificationHandler> handlerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.handlerProvider = handlerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public DownloadManager get() {
    // The handler provider is read before the config provider, and if either throws, no
    // DownloadManager is built.
    return newInstance(handlerProvider.get(), configRepositoryProvider.get());
  }

  public static DownloadManager_Factory create(
      Provider<GlobalDownloadNotificationHandler> handlerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new DownloadManager_Factory(handlerProvider, configRepositoryProvider);
  }

  public static DownloadManager newInstance(GlobalDownloadNotificationHandler handler,
      ConfigRepository configRepository) {
    return new DownloadManager(handler, configRepository);
  }
}
