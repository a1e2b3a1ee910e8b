/*
 * Supplies GlobalDownloadNotificationHandler objects, each built from a ResourcesRepository and a
 * NotificationCenter. The two providers come from the constructor or from create. get resolves
 * them in that order and forwards both values to newInstance, the one place that calls the
 * handler's constructor.
 */
package com.m360.android.offline.download.notification;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.utils.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalDownloadNotificationHandler_Factory implements Factory<GlobalDownloadNotificationHandler> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public GlobalDownloadNotificationHandler_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public GlobalDownloadNotificationHandler get() {
    // A new handler comes from every call.
    return newInstance(resourcesRepositoryProvider.get(), notificationCenterProvider.get());
  }

  public static GlobalDownloadNotificationHandler_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new GlobalDownloadNotificationHandler_Factory(resourcesRepositoryProvider, notificationCenterProvider);
  }

  /**
   * Callers that already hold both instances can use this directly and skip the providers, since
   * the arguments pass through unchanged.
   */
  public static GlobalDownloadNotificationHandler newInstance(
      ResourcesRepository resourcesRepository, NotificationCenter notificationCenter) {
    return new GlobalDownloadNotificationHandler(resourcesRepository, notificationCenter);
  }
}
