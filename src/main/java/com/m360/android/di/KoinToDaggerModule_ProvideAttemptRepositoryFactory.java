/*
 * Gives Dagger the AttemptRepository returned by KoinToDaggerModule.provideAttemptRepository().
 * get() and the static method share that single path.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ProvideAttemptRepositoryFactory implements Factory<AttemptRepository> {
  @Override
  public AttemptRepository get() {
    return provideAttemptRepository();
  }

  public static KoinToDaggerModule_ProvideAttemptRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttemptRepository provideAttemptRepository() {
    // Throws NullPointerException on a null return. Nothing is stored here, so whether the
    // repository is shared across calls rests with the module.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.provideAttemptRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ProvideAttemptRepositoryFactory INSTANCE = new KoinToDaggerModule_ProvideAttemptRepositoryFactory();
  }
}
