/*
 * Provides CheckHasCatalogInteractor to Dagger by delegating each get() to
 * checkHasCatalogInteractor(), which reads it from KoinToDaggerModule.INSTANCE.
 */
package com.m360.android.di;

import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CheckHasCatalogInteractorFactory implements Factory<CheckHasCatalogInteractor> {
  @Override
  public CheckHasCatalogInteractor get() {
    // No caching happens here: every get() asks the module again, so whether instances are shared
    // depends entirely on KoinToDaggerModule.
    return checkHasCatalogInteractor();
  }

  public static KoinToDaggerModule_CheckHasCatalogInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckHasCatalogInteractor checkHasCatalogInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.checkHasCatalogInteractor());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call.
     */
    private static final KoinToDaggerModule_CheckHasCatalogInteractorFactory INSTANCE = new KoinToDaggerModule_CheckHasCatalogInteractorFactory();
  }
}
