/*
 * Builds PlayerAnalyticsImpl for Dagger from an Application provider and an AnalyticsManager
 * provider. create wraps the two providers. get pulls a value from each provider and hands both to
 * newInstance, so every get constructs a new PlayerAnalyticsImpl.
 */
package com.m360.android.player.analytics;

import android.app.Application;
import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerAnalyticsImpl_Factory implements Factory<PlayerAnalyticsImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public PlayerAnalyticsImpl_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlayerAnalyticsImpl get() {
    // The arguments follow the constructor's order: the application first, then the analytics
    // manager.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static PlayerAnalyticsImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new PlayerAnalyticsImpl_Factory(applicationProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without providers.
   */
  public static PlayerAnalyticsImpl newInstance(Application application, AnalyticsManager analytics) {
    return new PlayerAnalyticsImpl(application, analytics);
  }
}
