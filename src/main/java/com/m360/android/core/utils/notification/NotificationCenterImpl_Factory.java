/*
 * Dagger factory for NotificationCenterImpl: it builds a new center on each get, around the
 * Application from its provider.
 */
package com.m360.android.core.utils.notification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterImpl_Factory implements Factory<NotificationCenterImpl> {
  private final Provider<Application> applicationProvider;

  public NotificationCenterImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationCenterImpl get() {
    // The Application is read at this call; the counter is shared, so separate centers still give
    // info notifications distinct ids.
    return newInstance(applicationProvider.get());
  }

  public static NotificationCenterImpl_Factory create(Provider<Application> applicationProvider) {
    return new NotificationCenterImpl_Factory(applicationProvider);
  }

  public static NotificationCenterImpl newInstance(Application application) {
    return new NotificationCenterImpl(application);
  }
}
