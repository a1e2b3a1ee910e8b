/*
 * Creates PlayerReactionsBarDelegate objects from a CoursePlayerRepository provider. Each get()
 * resolves the repository and builds a new delegate through newInstance.
 */
package com.m360.android.player.reactions.bar.view;

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerReactionsBarDelegate_Factory implements Factory<PlayerReactionsBarDelegate> {
  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  public PlayerReactionsBarDelegate_Factory(
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerReactionsBarDelegate get() {
    // A new delegate comes from each call, and whether delegates share one repository is up to the
    // provider.
    return newInstance(playerRepositoryProvider.get());
  }

  public static PlayerReactionsBarDelegate_Factory create(
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    return new PlayerReactionsBarDelegate_Factory(playerRepositoryProvider);
  }

  /**
   * Builds the delegate directly from a repository the caller already holds.
   */
  public static PlayerReactionsBarDelegate newInstance(CoursePlayerRepository playerRepository) {
    return new PlayerReactionsBarDelegate(playerRepository);
  }
}
