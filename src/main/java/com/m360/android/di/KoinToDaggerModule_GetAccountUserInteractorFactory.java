/*
 * Provides GetAccountUserInteractor to Dagger by delegating each request to
 * KoinToDaggerModule.INSTANCE, with a null check on the way out.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.interactor.GetAccountUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetAccountUserInteractorFactory implements Factory<GetAccountUserInteractor> {
  @Override
  public GetAccountUserInteractor get() {
    // No caching: the module is consulted on every call, so any scoping is up to
    // KoinToDaggerModule.
    return getAccountUserInteractor();
  }

  public static KoinToDaggerModule_GetAccountUserInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAccountUserInteractor getAccountUserInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getAccountUserInteractor());
  }

  private static final class InstanceHolder {
    /**
     * Created once, lazily, on the first create() call.
     */
    private static final KoinToDaggerModule_GetAccountUserInteractorFactory INSTANCE = new KoinToDaggerModule_GetAccountUserInteractorFactory();
  }
}
