/*
 * Bridges GetSharedModeStatusInteractor from KoinToDaggerModule.INSTANCE into Dagger. get() and
 * the static getSharedModeStatusInteractor() share one null-checked lookup, and create() returns a
 * shared stateless factory.
 */
package com.m360.android.di;

import com.m360.mobile.sharedmode.core.interactor.GetSharedModeStatusInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetSharedModeStatusInteractorFactory implements Factory<GetSharedModeStatusInteractor> {
  @Override
  public GetSharedModeStatusInteractor get() {
    // Nothing is cached between calls.
    return getSharedModeStatusInteractor();
  }

  public static KoinToDaggerModule_GetSharedModeStatusInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSharedModeStatusInteractor getSharedModeStatusInteractor() {
    // If the module returns null, NullPointerException is thrown here when the value is provided,
    // rather than later in the code that uses it.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getSharedModeStatusInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetSharedModeStatusInteractorFactory INSTANCE = new KoinToDaggerModule_GetSharedModeStatusInteractorFactory();
  }
}
