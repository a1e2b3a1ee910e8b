/*
 * Dagger factory for the offline flag: get reads it from the ScormPlayerActivity through
 * ScormPlayerModule.Companion.provideOffline and boxes it as Boolean. The repository, server,
 * template and download factories in this package all receive it as Provider<Boolean>.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideOfflineFactory implements Factory<Boolean> {
  private final Provider<ScormPlayerActivity> activityProvider;

  public ScormPlayerModule_Companion_ProvideOfflineFactory(Provider<ScormPlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideOffline(activityProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideOfflineFactory create(Provider<ScormPlayerActivity> activityProvider) {
    return new ScormPlayerModule_Companion_ProvideOfflineFactory(activityProvider);
  }

  /**
   * Returns the primitive, so static callers get no boxing.
   */
  public static boolean provideOffline(ScormPlayerActivity activity) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideOffline(activity));
  }
}
