/*
 * Provides PlayerAnalytics to Dagger by calling the KoinToDaggerModule object on each request.
 */
package com.m360.android.di;

import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_PlayerAnalyticsFactory implements Factory<PlayerAnalytics> {
  @Override
  public PlayerAnalytics get() {
    return playerAnalytics();
  }

  public static KoinToDaggerModule_PlayerAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerAnalytics playerAnalytics() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException with
    // Dagger's provides-method message, so a null never reaches an injected class.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.playerAnalytics());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_PlayerAnalyticsFactory INSTANCE = new KoinToDaggerModule_PlayerAnalyticsFactory();
  }
}
