/*
 * Hands Dagger a ChallengeRepository taken from KoinToDaggerModule.INSTANCE. get() delegates to
 * the static challengeRepository(), and create() always returns the same stateless factory, held
 * lazily in InstanceHolder.
 */
package com.m360.android.di;

import com.m360.mobile.challenge.core.boundary.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ChallengeRepositoryFactory implements Factory<ChallengeRepository> {
  @Override
  public ChallengeRepository get() {
    return challengeRepository();
  }

  public static KoinToDaggerModule_ChallengeRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeRepository challengeRepository() {
    // If the module yields null, this throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.challengeRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ChallengeRepositoryFactory INSTANCE = new KoinToDaggerModule_ChallengeRepositoryFactory();
  }
}
