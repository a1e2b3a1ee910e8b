/*
 * Hands Dagger the ScormAttemptRepository from
 * ScormAppModule.provideScormAttemptRealmRepository(). The @Named qualifier sits on that module
 * method, not on this class.
 */
package com.m360.android.di;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormAppModule_ProvideScormAttemptRealmRepositoryFactory implements Factory<ScormAttemptRepository> {
  @Override
  public ScormAttemptRepository get() {
    // The module builds a new RealmScormAttemptRepository on each call, and nothing here caches
    // it, so every request gets its own instance.
    return provideScormAttemptRealmRepository();
  }

  public static ScormAppModule_ProvideScormAttemptRealmRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScormAttemptRepository provideScormAttemptRealmRepository() {
    return Preconditions.checkNotNullFromProvides(ScormAppModule.INSTANCE.provideScormAttemptRealmRepository());
  }

  private static final class InstanceHolder {
    private static final ScormAppModule_ProvideScormAttemptRealmRepositoryFactory INSTANCE = new ScormAppModule_ProvideScormAttemptRealmRepositoryFactory();
  }
}
