/*
 * Dagger factory that supplies ForumAnalytics by calling the module companion's provider, which
 * fetches the instance from Koin.
 */
package com.m360.android.forum.di;

import com.m360.mobile.forum.analytics.ForumAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_Companion_ProvideForumAnalyticsFactory implements Factory<ForumAnalytics> {
  @Override
  public ForumAnalytics get() {
    return provideForumAnalytics();
  }

  // The factory holds no state, so one shared instance is created lazily when InstanceHolder is
  // first loaded.
  public static ForumModule_Companion_ProvideForumAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumAnalytics provideForumAnalytics() {
    // Throws a NullPointerException if the provider returns null.
    return Preconditions.checkNotNullFromProvides(ForumModule.Companion.provideForumAnalytics());
  }

  private static final class InstanceHolder {
    private static final ForumModule_Companion_ProvideForumAnalyticsFactory INSTANCE = new ForumModule_Companion_ProvideForumAnalyticsFactory();
  }
}
