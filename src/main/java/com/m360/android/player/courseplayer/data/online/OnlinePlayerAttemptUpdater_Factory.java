/*
 * Builds OnlinePlayerAttemptUpdater objects for Dagger from a single attempt repository provider.
 * create and the constructor only store the provider; each get resolves it and builds a new
 * updater through newInstance.
 */
package com.m360.android.player.courseplayer.data.online;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePlayerAttemptUpdater_Factory implements Factory<OnlinePlayerAttemptUpdater> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public OnlinePlayerAttemptUpdater_Factory(
      Provider<AttemptRepository> attemptRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public OnlinePlayerAttemptUpdater get() {
    return newInstance(attemptRepositoryProvider.get());
  }

  public static OnlinePlayerAttemptUpdater_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider) {
    return new OnlinePlayerAttemptUpdater_Factory(attemptRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build an updater without a provider.
   */
  public static OnlinePlayerAttemptUpdater newInstance(AttemptRepository attemptRepository) {
    return new OnlinePlayerAttemptUpdater(attemptRepository);
  }
}
