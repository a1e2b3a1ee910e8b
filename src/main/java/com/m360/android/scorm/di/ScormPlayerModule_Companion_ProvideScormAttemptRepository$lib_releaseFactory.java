/*
 * Dagger factory for the ScormAttemptRepository the player saves attempts through. get resolves
 * the network repository, the other ScormAttemptRepository and the offline flag, then passes all
 * three to ScormPlayerModule.Companion, which returns the repository to inject. Both repositories
 * are built or fetched on every get, whatever the flag says.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider is an internal Kotlin function: its JVM name carries the Kotlin module's name
 * (m360_android in this build).
 */
public final class ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory implements Factory<ScormAttemptRepository> {
  private final Provider<NetworkScormAttemptRepository> networkRepositoryProvider;

  private final Provider<ScormAttemptRepository> realmRepositoryProvider;

  private final Provider<Boolean> offlineProvider;

  /**
   * Only keeps the providers; none is read until get.
   */
  public ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory(Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<ScormAttemptRepository> realmRepositoryProvider, Provider<Boolean> offlineProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public ScormAttemptRepository get() {
    // Providers are read in argument order, so a failure while building either repository surfaces
    // here before the module sees the flag.
    return provideScormAttemptRepository$lib_release(networkRepositoryProvider.get(), realmRepositoryProvider.get(), offlineProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory create(Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<ScormAttemptRepository> realmRepositoryProvider, Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory(networkRepositoryProvider, realmRepositoryProvider, offlineProvider);
  }

  /**
   * Static entry for callers that already hold both repositories and the flag. A null result
   * throws NullPointerException.
   */
  public static ScormAttemptRepository provideScormAttemptRepository$lib_release(NetworkScormAttemptRepository networkRepository,
      ScormAttemptRepository realmRepository, boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideScormAttemptRepository$m360_android(networkRepository, realmRepository, offline));
  }
}
