/*
 * Lets Dagger inject UnlikeInteractor by asking the KoinToDaggerModule object for it on every
 * request.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.UnlikeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_UnlikeInteractorFactory implements Factory<UnlikeInteractor> {
  @Override
  public UnlikeInteractor get() {
    return unlikeInteractor();
  }

  public static KoinToDaggerModule_UnlikeInteractorFactory create() {
    // Always returns the same factory instance, built lazily by the holder class. The factory
    // carries no fields, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static UnlikeInteractor unlikeInteractor() {
    // A null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.unlikeInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_UnlikeInteractorFactory INSTANCE = new KoinToDaggerModule_UnlikeInteractorFactory();
  }
}
