/*
 * Exposes LoadDetailedPathInteractor to Dagger. The static loadDetailedPathInteractor() pulls it
 * from KoinToDaggerModule.INSTANCE and null-checks it, and get() simply calls that.
 */
package com.m360.android.di;

import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_LoadDetailedPathInteractorFactory implements Factory<LoadDetailedPathInteractor> {
  @Override
  public LoadDetailedPathInteractor get() {
    // No caching happens here.
    return loadDetailedPathInteractor();
  }

  // Always returns the same instance, built lazily the first time this method runs.
  public static KoinToDaggerModule_LoadDetailedPathInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadDetailedPathInteractor loadDetailedPathInteractor() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.loadDetailedPathInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LoadDetailedPathInteractorFactory INSTANCE = new KoinToDaggerModule_LoadDetailedPathInteractorFactory();
  }
}
