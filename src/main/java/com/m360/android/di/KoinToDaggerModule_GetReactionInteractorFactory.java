/*
 * Provides a LikeInteractor to Dagger, taken from
 * KoinToDaggerModule.INSTANCE.getReactionInteractor() and null-checked. The factory is a lazily
 * created singleton.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.LikeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetReactionInteractorFactory implements Factory<LikeInteractor> {
  @Override
  public LikeInteractor get() {
    // Queries the module again on every call.
    return getReactionInteractor();
  }

  public static KoinToDaggerModule_GetReactionInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeInteractor getReactionInteractor() {
    // The source here is the module's getReactionInteractor(), not likeInteractor(), even though
    // both factories produce LikeInteractor.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getReactionInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetReactionInteractorFactory INSTANCE = new KoinToDaggerModule_GetReactionInteractorFactory();
  }
}
