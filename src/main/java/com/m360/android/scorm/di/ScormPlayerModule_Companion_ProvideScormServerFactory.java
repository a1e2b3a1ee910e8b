/*
 * Dagger factory for the local ScormServer, built by ScormPlayerModule.Companion from the offline
 * flag and the OfflineScormRepository.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.data.resource.OfflineScormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideScormServerFactory implements Factory<ScormServer> {
  private final Provider<Boolean> offlineProvider;

  private final Provider<OfflineScormRepository> offlineScormRepositoryProvider;

  public ScormPlayerModule_Companion_ProvideScormServerFactory(Provider<Boolean> offlineProvider, Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    this.offlineProvider = offlineProvider;
    this.offlineScormRepositoryProvider = offlineScormRepositoryProvider;
  }

  @Override
  public ScormServer get() {
    // The offline repository is obtained on every get, before the module sees the flag.
    return provideScormServer(offlineProvider.get(), offlineScormRepositoryProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormServerFactory create(Provider<Boolean> offlineProvider, Provider<OfflineScormRepository> offlineScormRepositoryProvider) {
    return new ScormPlayerModule_Companion_ProvideScormServerFactory(offlineProvider, offlineScormRepositoryProvider);
  }

  /**
   * Unlike the other providers here, the result is not passed through checkNotNullFromProvides, so
   * whatever the module returns, null included, reaches the injection site. The presenter takes it
   * as ScormServer? and skips start and stop when it is null.
   */
  public static ScormServer provideScormServer(boolean offline, OfflineScormRepository offlineScormRepository) {
    return ScormPlayerModule.Companion.provideScormServer(offline, offlineScormRepository);
  }
}
