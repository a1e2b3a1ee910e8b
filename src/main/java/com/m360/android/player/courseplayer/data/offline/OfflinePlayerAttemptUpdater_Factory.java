/*
 * Builds OfflinePlayerAttemptUpdater objects for Dagger from a single attempt repository provider.
 * create and the constructor only store the provider; each get resolves it and builds a new
 * updater through newInstance.
 */
package com.m360.android.player.courseplayer.data.offline;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePlayerAttemptUpdater_Factory implements Factory<OfflinePlayerAttemptUpdater> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public OfflinePlayerAttemptUpdater_Factory(
      Provider<AttemptRepository> attemptRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public OfflinePlayerAttemptUpdater get() {
    return newInstance(attemptRepositoryProvider.get());
  }

  public static OfflinePlayerAttemptUpdater_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider) {
    return new OfflinePlayerAttemptUpdater_Factory(attemptRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build an updater without a provider.
   */
  public static OfflinePlayerAttemptUpdater newInstance(AttemptRepository attemptRepository) {
    return new OfflinePlayerAttemptUpdater(attemptRepository);
  }
}
