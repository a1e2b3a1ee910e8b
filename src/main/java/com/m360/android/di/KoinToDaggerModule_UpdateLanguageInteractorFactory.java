/*
 * Provides UpdateLanguageInteractor to Dagger from KoinToDaggerModule.updateLanguageInteractor().
 * get() and the static method share one code path.
 */
package com.m360.android.di;

import com.m360.mobile.player.course.core.interactor.UpdateLanguageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_UpdateLanguageInteractorFactory implements Factory<UpdateLanguageInteractor> {
  @Override
  public UpdateLanguageInteractor get() {
    return updateLanguageInteractor();
  }

  public static KoinToDaggerModule_UpdateLanguageInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateLanguageInteractor updateLanguageInteractor() {
    // Throws NullPointerException on a null from the module. Nothing is kept here, so sharing is
    // the module's choice.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.updateLanguageInteractor());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create().
     */
    private static final KoinToDaggerModule_UpdateLanguageInteractorFactory INSTANCE = new KoinToDaggerModule_UpdateLanguageInteractorFactory();
  }
}
