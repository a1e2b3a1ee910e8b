/*
 * Builds OnlinePlayerAttemptCloser objects for Dagger from a single attempt repository provider.
 * The factory only stores the provider; each get resolves it and builds a new closer through
 * newInstance.
 */
package com.m360.android.player.courseplayer.data.online;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePlayerAttemptCloser_Factory implements Factory<OnlinePlayerAttemptCloser> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public OnlinePlayerAttemptCloser_Factory(Provider<AttemptRepository> attemptRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public OnlinePlayerAttemptCloser get() {
    return newInstance(attemptRepositoryProvider.get());
  }

  public static OnlinePlayerAttemptCloser_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider) {
    return new OnlinePlayerAttemptCloser_Factory(attemptRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build a closer without a provider.
   */
  public static OnlinePlayerAttemptCloser newInstance(AttemptRepository attemptRepository) {
    return new OnlinePlayerAttemptCloser(attemptRepository);
  }
}
