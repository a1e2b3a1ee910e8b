/*
 * Supplies BrowserIntentChooserImpl instances from a PackageManager provider and a provider of
 * package-name strings to exclude. get() pulls one value from each provider per call and passes
 * both straight to the constructor through newInstance.
 */
package com.m360.android.navigation.deeplink.flow.browser;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BrowserIntentChooserImpl_Factory implements Factory<BrowserIntentChooserImpl> {
  private final Provider<PackageManager> packageManagerProvider;

  /**
   * The list is handed to the chooser exactly as the provider returns it; nothing here filters or
   * copies it.
   */
  private final Provider<List<String>> packagesToExcludeProvider;

  public BrowserIntentChooserImpl_Factory(Provider<PackageManager> packageManagerProvider,
      Provider<List<String>> packagesToExcludeProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.packagesToExcludeProvider = packagesToExcludeProvider;
  }

  /**
   * Each call constructs a new chooser, so two calls give two distinct objects even if the
   * providers return the same inputs.
   */
  @Override
  public BrowserIntentChooserImpl get() {
    return newInstance(packageManagerProvider.get(), packagesToExcludeProvider.get());
  }

  public static BrowserIntentChooserImpl_Factory create(
      Provider<PackageManager> packageManagerProvider,
      Provider<List<String>> packagesToExcludeProvider) {
    return new BrowserIntentChooserImpl_Factory(packageManagerProvider, packagesToExcludeProvider);
  }

  public static BrowserIntentChooserImpl newInstance(PackageManager packageManager,
      List<String> packagesToExclude) {
    return new BrowserIntentChooserImpl(packageManager, packagesToExclude);
  }
}
