/*
 * Supplies a flag from DeepLinkModule.Companion.provideIsFromPush that says whether the current
 * Activity was opened from a push. The flag is recomputed from the Activity on each get.
 */
package com.m360.android.navigation.deeplink.di;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkModule_Companion_ProvideIsFromPushFactory implements Factory<Boolean> {
  private final Provider<Activity> activityProvider;

  public DeepLinkModule_Companion_ProvideIsFromPushFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from provideIsFromPush is boxed into the Boolean that the Factory type
    // needs. No null check is needed because a primitive cannot be null.
    return provideIsFromPush(activityProvider.get());
  }

  public static DeepLinkModule_Companion_ProvideIsFromPushFactory create(
      Provider<Activity> activityProvider) {
    return new DeepLinkModule_Companion_ProvideIsFromPushFactory(activityProvider);
  }

  public static boolean provideIsFromPush(Activity activity) {
    return DeepLinkModule.Companion.provideIsFromPush(activity);
  }
}
