/*
 * Makes CorrectionRepository injectable through Dagger. Each get() calls correctionRepository(),
 * which fetches the object from KoinToDaggerModule.INSTANCE and rejects null.
 */
package com.m360.android.di;

import com.m360.mobile.course.core.boundary.CorrectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CorrectionRepositoryFactory implements Factory<CorrectionRepository> {
  @Override
  public CorrectionRepository get() {
    return correctionRepository();
  }

  public static KoinToDaggerModule_CorrectionRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CorrectionRepository correctionRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.correctionRepository());
  }

  // Holder idiom: the JVM initializes this nested class, and with it INSTANCE, only on first use,
  // without explicit locking.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CorrectionRepositoryFactory INSTANCE = new KoinToDaggerModule_CorrectionRepositoryFactory();
  }
}
