/*
 * Creates SharedPreferencesRatingRepository objects from a single SharedPreferences provider,
 * which is resolved again on each get() call.
 */
package com.m360.android.player.rating;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRatingRepository_Factory implements Factory<SharedPreferencesRatingRepository> {
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPreferencesRatingRepository_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPreferencesRatingRepository get() {
    // Each call builds a fresh repository; if the provider returns the same SharedPreferences each
    // time, those repositories share it.
    return newInstance(prefsProvider.get());
  }

  public static SharedPreferencesRatingRepository_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesRatingRepository_Factory(prefsProvider);
  }

  public static SharedPreferencesRatingRepository newInstance(SharedPreferences prefs) {
    return new SharedPreferencesRatingRepository(prefs);
  }
}
