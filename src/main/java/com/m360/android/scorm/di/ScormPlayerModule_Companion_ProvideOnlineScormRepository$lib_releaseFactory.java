/*
 * Dagger factory that builds an OnlineScormRepository from the SCORM base url string supplied by
 * scormBaseUrlProvider, which is read anew on each get.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.data.resource.OnlineScormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider is an internal Kotlin function: its JVM name carries the Kotlin module's name
 * (m360_android in this build).
 */
public final class ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory implements Factory<OnlineScormRepository> {
  private final Provider<String> scormBaseUrlProvider;

  public ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory(Provider<String> scormBaseUrlProvider) {
    this.scormBaseUrlProvider = scormBaseUrlProvider;
  }

  @Override
  public OnlineScormRepository get() {
    // Each call yields what the module returns for the current url; the repository keeps that
    // string and builds every resource URL from it.
    return provideOnlineScormRepository$lib_release(scormBaseUrlProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory create(Provider<String> scormBaseUrlProvider) {
    return new ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory(scormBaseUrlProvider);
  }

  /**
   * A null repository from the module fails here with NullPointerException.
   */
  public static OnlineScormRepository provideOnlineScormRepository$lib_release(String scormBaseUrl) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideOnlineScormRepository$m360_android(scormBaseUrl));
  }
}
