/*
 * Builds the SCORM base URL for Dagger from an injected UrlConfig. Unlike the factories with no
 * inputs, this one holds a Provider, so create() makes a new factory each time instead of sharing
 * one.
 */
package com.m360.android.di;

import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormAppModule_ProvideScormBaseUrlFactory implements Factory<String> {
  private final Provider<UrlConfig> urlConfigProvider;

  public ScormAppModule_ProvideScormBaseUrlFactory(Provider<UrlConfig> urlConfigProvider) {
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public String get() {
    // UrlConfig is fetched from the provider on every get(), so each request rebuilds the string
    // from the current config.
    return provideScormBaseUrl(urlConfigProvider.get());
  }

  public static ScormAppModule_ProvideScormBaseUrlFactory create(Provider<UrlConfig> urlConfigProvider) {
    return new ScormAppModule_ProvideScormBaseUrlFactory(urlConfigProvider);
  }

  public static String provideScormBaseUrl(UrlConfig urlConfig) {
    return Preconditions.checkNotNullFromProvides(ScormAppModule.INSTANCE.provideScormBaseUrl(urlConfig));
  }
}
