/*
 * Makes GetProgramProgress injectable through Dagger by delegating to
 * KoinToDaggerModule.INSTANCE.getProgramProgress(). create() always returns one shared, stateless
 * factory.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.core.interactor.GetProgramProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetProgramProgressFactory implements Factory<GetProgramProgress> {
  @Override
  public GetProgramProgress get() {
    // No caching; whether results are the same object depends on the module.
    return getProgramProgress();
  }

  public static KoinToDaggerModule_GetProgramProgressFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProgramProgress getProgramProgress() {
    // checkNotNullFromProvides passes a non-null value straight through and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getProgramProgress());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetProgramProgressFactory INSTANCE = new KoinToDaggerModule_GetProgramProgressFactory();
  }
}
