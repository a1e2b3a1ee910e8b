/*
 * Supplies RatingPromptInteractor objects. Each get() call resolves a RatingRepository and a
 * ConfigRepository from the stored providers and hands them to the interactor constructor through
 * newInstance. create and the public constructor both just wrap the two providers.
 */
package com.m360.android.player.rating;

import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPromptInteractor_Factory implements Factory<RatingPromptInteractor> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RatingPromptInteractor_Factory(Provider<RatingRepository> ratingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RatingPromptInteractor get() {
    // The rating repository is resolved before the config repository, and each call yields a
    // separate interactor.
    return newInstance(ratingRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RatingPromptInteractor_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RatingPromptInteractor_Factory(ratingRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories.
   */
  public static RatingPromptInteractor newInstance(RatingRepository ratingRepository,
      ConfigRepository configRepository) {
    return new RatingPromptInteractor(ratingRepository, configRepository);
  }
}
