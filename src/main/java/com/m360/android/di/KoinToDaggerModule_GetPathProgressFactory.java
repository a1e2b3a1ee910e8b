/*
 * Provides GetPathProgress to Dagger from KoinToDaggerModule.INSTANCE. Every get() queries the
 * module again and passes the result through a null check.
 */
package com.m360.android.di;

import com.m360.mobile.path.core.interactor.GetPathProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetPathProgressFactory implements Factory<GetPathProgress> {
  @Override
  public GetPathProgress get() {
    return getPathProgress();
  }

  public static KoinToDaggerModule_GetPathProgressFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPathProgress getPathProgress() {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getPathProgress());
  }

  // Holds the only factory instance, created by class initialization the first time create() runs.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetPathProgressFactory INSTANCE = new KoinToDaggerModule_GetPathProgressFactory();
  }
}
