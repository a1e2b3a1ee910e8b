/*
 * Lets Dagger inject an OnlineLoginInteractor by asking the KoinToDaggerModule object for one.
 * Both get() and the static onlineLoginInteractor() end in that single module call.
 */
package com.m360.android.di;

import com.m360.android.login.core.interactor.OnlineLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_OnlineLoginInteractorFactory implements Factory<OnlineLoginInteractor> {
  @Override
  public OnlineLoginInteractor get() {
    return onlineLoginInteractor();
  }

  public static KoinToDaggerModule_OnlineLoginInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineLoginInteractor onlineLoginInteractor() {
    // A null from the module stops here with a NullPointerException. Nothing is cached, so every
    // call reaches the module again.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.onlineLoginInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_OnlineLoginInteractorFactory INSTANCE = new KoinToDaggerModule_OnlineLoginInteractorFactory();
  }
}
