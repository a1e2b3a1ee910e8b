/*
 * Provides LoadMediaInteractor to Dagger by forwarding to
 * KoinToDaggerModule.provideLoadMediaInteractor(). The factory itself carries no fields, so
 * create() returns one shared instance.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.interactor.LoadMediaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ProvideLoadMediaInteractorFactory implements Factory<LoadMediaInteractor> {
  @Override
  public LoadMediaInteractor get() {
    return provideLoadMediaInteractor();
  }

  public static KoinToDaggerModule_ProvideLoadMediaInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadMediaInteractor provideLoadMediaInteractor() {
    // Any null from the module surfaces here as a NullPointerException, rather than later inside
    // the class that receives it.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.provideLoadMediaInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ProvideLoadMediaInteractorFactory INSTANCE = new KoinToDaggerModule_ProvideLoadMediaInteractorFactory();
  }
}
