/*
 * Supplies the offline-play flag as a Boolean by reading it from the CoursePlayerActivity through
 * CoursePlayerModule.Companion.providePlayOffline. get() recomputes it on every call.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvidePlayOfflineFactory(
      Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here to meet the Factory<Boolean> type.
    return providePlayOffline(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvidePlayOfflineFactory create(
      Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvidePlayOfflineFactory(activityProvider);
  }

  public static boolean providePlayOffline(CoursePlayerActivity activity) {
    // No null check is applied because the module method returns a primitive boolean, which cannot
    // be null.
    return CoursePlayerModule.Companion.providePlayOffline(activity);
  }
}
