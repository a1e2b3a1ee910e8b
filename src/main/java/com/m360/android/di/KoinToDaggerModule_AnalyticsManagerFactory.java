/*
 * Hands Dagger the AnalyticsManager obtained from KoinToDaggerModule.INSTANCE, using a single
 * stateless factory object.
 */
package com.m360.android.di;

import com.m360.mobile.analytics.core.boundary.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_AnalyticsManagerFactory implements Factory<AnalyticsManager> {
  @Override
  public AnalyticsManager get() {
    return analyticsManager();
  }

  public static KoinToDaggerModule_AnalyticsManagerFactory create() {
    // Same instance for all callers; since it holds no state, sharing it has no effect on results.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsManager analyticsManager() {
    // Null returns become NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.analyticsManager());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_AnalyticsManagerFactory INSTANCE = new KoinToDaggerModule_AnalyticsManagerFactory();
  }
}
