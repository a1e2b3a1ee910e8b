/*
 * Provides LoadPdfFileInteractor to Dagger by delegating to KoinToDaggerModule.INSTANCE with a
 * null check. The factory is a singleton with no fields.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_LoadPdfFileInteractorFactory implements Factory<LoadPdfFileInteractor> {
  @Override
  public LoadPdfFileInteractor get() {
    // Each call goes back into the module, so reuse of the interactor is up to KoinToDaggerModule.
    return loadPdfFileInteractor();
  }

  public static KoinToDaggerModule_LoadPdfFileInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadPdfFileInteractor loadPdfFileInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.loadPdfFileInteractor());
  }

  // Created on the first create() call.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LoadPdfFileInteractorFactory INSTANCE = new KoinToDaggerModule_LoadPdfFileInteractorFactory();
  }
}
