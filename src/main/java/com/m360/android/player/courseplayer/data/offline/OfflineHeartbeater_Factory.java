/*
 * Builds OfflineHeartbeater objects for Dagger from two providers, one for the attempt repository
 * and one for the offline attempt closer. The factory keeps the providers and resolves both on
 * every get, so each heartbeater is new while its dependencies follow their own bindings' scope.
 */
package com.m360.android.player.courseplayer.data.offline;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineHeartbeater_Factory implements Factory<OfflineHeartbeater> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<OfflinePlayerAttemptCloser> playerAttemptCloserProvider;

  public OfflineHeartbeater_Factory(Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflinePlayerAttemptCloser> playerAttemptCloserProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
  }

  @Override
  public OfflineHeartbeater get() {
    // Arguments are fetched in the constructor's order: repository first, then closer.
    return newInstance(attemptRepositoryProvider.get(), playerAttemptCloserProvider.get());
  }

  public static OfflineHeartbeater_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflinePlayerAttemptCloser> playerAttemptCloserProvider) {
    return new OfflineHeartbeater_Factory(attemptRepositoryProvider, playerAttemptCloserProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a heartbeater without providers.
   */
  public static OfflineHeartbeater newInstance(AttemptRepository attemptRepository,
      OfflinePlayerAttemptCloser playerAttemptCloser) {
    return new OfflineHeartbeater(attemptRepository, playerAttemptCloser);
  }
}
