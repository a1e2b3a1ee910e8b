/*
 * Supplies a LikeInteractor to Dagger from KoinToDaggerModule.INSTANCE.likeInteractor() with a
 * null check. create() returns one shared stateless factory.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.LikeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_LikeInteractorFactory implements Factory<LikeInteractor> {
  @Override
  public LikeInteractor get() {
    // Queries the module again on every call.
    return likeInteractor();
  }

  public static KoinToDaggerModule_LikeInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeInteractor likeInteractor() {
    // KoinToDaggerModule_GetReactionInteractorFactory also yields LikeInteractor, but through the
    // module's getReactionInteractor() instead.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.likeInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LikeInteractorFactory INSTANCE = new KoinToDaggerModule_LikeInteractorFactory();
  }
}
