/*
 * Supplies a LocaleRepository to Dagger through KoinToDaggerModule.INSTANCE.localRepository() and
 * rejects null. create() returns the shared factory.
 */
package com.m360.android.di;

import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_LocalRepositoryFactory implements Factory<LocaleRepository> {
  @Override
  public LocaleRepository get() {
    return localRepository();
  }

  public static KoinToDaggerModule_LocalRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleRepository localRepository() {
    // Returns the module's object unchanged when it is non-null; a null throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.localRepository());
  }

  // Built lazily and only once, through class initialization.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LocalRepositoryFactory INSTANCE = new KoinToDaggerModule_LocalRepositoryFactory();
  }
}
