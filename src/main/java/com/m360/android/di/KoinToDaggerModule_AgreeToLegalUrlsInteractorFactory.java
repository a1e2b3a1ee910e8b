/*
 * Provides AgreeToLegalUrlsInteractor to Dagger by asking KoinToDaggerModule.INSTANCE each time
 * one is requested.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory implements Factory<AgreeToLegalUrlsInteractor> {
  @Override
  public AgreeToLegalUrlsInteractor get() {
    // Instance method required by Factory; it just forwards to the static method so both paths
    // behave identically.
    return agreeToLegalUrlsInteractor();
  }

  public static KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreeToLegalUrlsInteractor agreeToLegalUrlsInteractor() {
    // A null interactor from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.agreeToLegalUrlsInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory INSTANCE = new KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory();
  }
}
