/*
 * Dagger factory that builds the PackageManager from the Context provider, delegating to
 * DeepLinkModule's companion.
 */
package com.m360.android.navigation.deeplink.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_Companion_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public DeepLinkModule_Companion_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here: each get asks the provider and the module again.
   */
  @Override
  public PackageManager get() {
    return providePackageManager(contextProvider.get());
  }

  public static DeepLinkModule_Companion_ProvidePackageManagerFactory create(
      Provider<Context> contextProvider) {
    return new DeepLinkModule_Companion_ProvidePackageManagerFactory(contextProvider);
  }

  public static PackageManager providePackageManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null PackageManager.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.providePackageManager(context));
  }
}
