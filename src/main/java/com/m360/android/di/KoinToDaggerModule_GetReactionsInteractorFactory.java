/*
 * Supplies GetReactionsInteractor to Dagger by forwarding each request to
 * KoinToDaggerModule.INSTANCE and rejecting a null result.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetReactionsInteractorFactory implements Factory<GetReactionsInteractor> {
  @Override
  public GetReactionsInteractor get() {
    return getReactionsInteractor();
  }

  // Never creates a new factory; every caller shares the holder's single instance.
  public static KoinToDaggerModule_GetReactionsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetReactionsInteractor getReactionsInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getReactionsInteractor());
  }

  // The nested holder defers construction until first use, and JVM class initialization makes sure
  // it runs only once.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetReactionsInteractorFactory INSTANCE = new KoinToDaggerModule_GetReactionsInteractorFactory();
  }
}
