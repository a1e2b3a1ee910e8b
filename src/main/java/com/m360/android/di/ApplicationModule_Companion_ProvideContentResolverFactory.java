/*
 * Holds a Provider of Application. On each get, it fetches the application and passes it to the
 * companion's provideContentResolver. The static helpers let the component create the factory, or
 * call the binding without one.
 */
package com.m360.android.di;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Companion_ProvideContentResolverFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    // The application is fetched on each call rather than at construction, so the factory can
    // exist before the instance is available.
    return provideContentResolver(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvideContentResolverFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvideContentResolverFactory(applicationProvider);
  }

  public static ContentResolver provideContentResolver(Application application) {
    // checkNotNullFromProvides throws if the @Provides function returns null, so null never
    // reaches an injection point.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideContentResolver(application));
  }
}
