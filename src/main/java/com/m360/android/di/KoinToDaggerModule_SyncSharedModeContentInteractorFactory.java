/*
 * Lets Dagger inject the SyncSharedModeContentInteractor that the KoinToDaggerModule object
 * supplies. It can be reached through this factory's get() or through the static
 * syncSharedModeContentInteractor().
 */
package com.m360.android.di;

import com.m360.mobile.sharedmode.core.interactor.SyncSharedModeContentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_SyncSharedModeContentInteractorFactory implements Factory<SyncSharedModeContentInteractor> {
  @Override
  public SyncSharedModeContentInteractor get() {
    return syncSharedModeContentInteractor();
  }

  public static KoinToDaggerModule_SyncSharedModeContentInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncSharedModeContentInteractor syncSharedModeContentInteractor() {
    // The module's result is checked here, and a null becomes a NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.syncSharedModeContentInteractor());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily, once.
     */
    private static final KoinToDaggerModule_SyncSharedModeContentInteractorFactory INSTANCE = new KoinToDaggerModule_SyncSharedModeContentInteractorFactory();
  }
}
