/*
 * Bridges DeleteReactionInteractor from KoinToDaggerModule.INSTANCE into Dagger. create() yields
 * one stateless factory, and every get() does a fresh module lookup.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_DeleteReactionInteractorFactory implements Factory<DeleteReactionInteractor> {
  @Override
  public DeleteReactionInteractor get() {
    return deleteReactionInteractor();
  }

  public static KoinToDaggerModule_DeleteReactionInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteReactionInteractor deleteReactionInteractor() {
    // Throws NullPointerException if the module returns null, so injected code receives a non-null
    // interactor.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.deleteReactionInteractor());
  }

  // Holds the single factory, which is loaded on the first create() call.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_DeleteReactionInteractorFactory INSTANCE = new KoinToDaggerModule_DeleteReactionInteractorFactory();
  }
}
