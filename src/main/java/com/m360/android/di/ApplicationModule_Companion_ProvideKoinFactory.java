/*
 * Builds a Koin object from the Application by calling ApplicationModule.Companion, taking the
 * Application through a Provider held by each factory instance.
 */
package com.m360.android.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.koin.core.Koin;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideKoinFactory implements Factory<Koin> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Companion_ProvideKoinFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Koin get() {
    // The Application is fetched at each get, so every call goes through provideKoin again; this
    // factory keeps no result.
    return provideKoin(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvideKoinFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvideKoinFactory(applicationProvider);
  }

  // Static form for callers already holding the Application.
  public static Koin provideKoin(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideKoin(application));
  }
}
