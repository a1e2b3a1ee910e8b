/*
 * Dagger factory for the ScormRepository the player reads package files through. get obtains an
 * OnlineScormRepository, an OfflineScormRepository and the offline flag, then hands all three to
 * ScormPlayerModule.Companion, which returns the repository. Both repositories are fetched on
 * every get, regardless of the flag.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OnlineScormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider is an internal Kotlin function: its JVM name carries the Kotlin module's name
 * (m360_android in this build).
 */
public final class ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory implements Factory<ScormRepository> {
  /**
   * The online repository is built from the base url alone, and its preparePackage always
   * succeeds.
   */
  private final Provider<OnlineScormRepository> onlineRepositoryProvider;

  private final Provider<OfflineScormRepository> offlineRepositoryProvider;

  private final Provider<Boolean> offlineProvider;

  public ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory(Provider<OnlineScormRepository> onlineRepositoryProvider,
      Provider<OfflineScormRepository> offlineRepositoryProvider, Provider<Boolean> offlineProvider) {
    this.onlineRepositoryProvider = onlineRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public ScormRepository get() {
    // Arguments go in the order the module takes them: online, offline, flag.
    return provideScormRepository$lib_release(onlineRepositoryProvider.get(), offlineRepositoryProvider.get(), offlineProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory create(Provider<OnlineScormRepository> onlineRepositoryProvider,
      Provider<OfflineScormRepository> offlineRepositoryProvider, Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory(onlineRepositoryProvider, offlineRepositoryProvider, offlineProvider);
  }

  /**
   * Static entry for callers that already hold both repositories. A null result throws
   * NullPointerException.
   */
  public static ScormRepository provideScormRepository$lib_release(OnlineScormRepository onlineRepository,
      OfflineScormRepository offlineRepository, boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideScormRepository$m360_android(onlineRepository, offlineRepository, offline));
  }
}
