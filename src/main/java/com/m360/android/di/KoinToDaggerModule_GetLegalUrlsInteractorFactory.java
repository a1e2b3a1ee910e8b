/*
 * Provides GetLegalUrlsInteractor to Dagger by forwarding to KoinToDaggerModule.INSTANCE and
 * rejecting null. The factory is a lazily built singleton.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetLegalUrlsInteractorFactory implements Factory<GetLegalUrlsInteractor> {
  @Override
  public GetLegalUrlsInteractor get() {
    return getLegalUrlsInteractor();
  }

  public static KoinToDaggerModule_GetLegalUrlsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so it can be called without a factory object; get() also routes through here.
  public static GetLegalUrlsInteractor getLegalUrlsInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getLegalUrlsInteractor());
  }

  // This class is loaded, and INSTANCE built, on first access from create().
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetLegalUrlsInteractorFactory INSTANCE = new KoinToDaggerModule_GetLegalUrlsInteractorFactory();
  }
}
