/*
 * Creates an ActivityStarterImpl around the Activity that its single provider returns.
 */
package com.m360.android.navigation.deeplink.flow.starter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStarterImpl_Factory implements Factory<ActivityStarterImpl> {
  private final Provider<Activity> activityProvider;

  public ActivityStarterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The provider is queried on every call, so each starter wraps whatever Activity the provider
   * returns at that moment.
   */
  @Override
  public ActivityStarterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityStarterImpl_Factory create(Provider<Activity> activityProvider) {
    return new ActivityStarterImpl_Factory(activityProvider);
  }

  public static ActivityStarterImpl newInstance(Activity activity) {
    return new ActivityStarterImpl(activity);
  }
}
