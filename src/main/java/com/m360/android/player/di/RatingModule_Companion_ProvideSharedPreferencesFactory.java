/*
 * Supplies SharedPreferences to dependency injection by passing a Context from its provider to the
 * companion provideSharedPreferences method of RatingModule.
 */
package com.m360.android.player.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public RatingModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is requested from the provider on every call, and the method is called again each
    // time.
    return provideSharedPreferences(contextProvider.get());
  }

  public static RatingModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new RatingModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws if the method returns null, so injected code never receives
    // null.
    return Preconditions.checkNotNullFromProvides(RatingModule.Companion.provideSharedPreferences(context));
  }
}
