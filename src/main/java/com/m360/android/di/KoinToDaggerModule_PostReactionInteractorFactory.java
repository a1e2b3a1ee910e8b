/*
 * Supplies PostReactionInteractor to Dagger from the KoinToDaggerModule object, with a null check
 * on the way.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.PostReactionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_PostReactionInteractorFactory implements Factory<PostReactionInteractor> {
  @Override
  public PostReactionInteractor get() {
    // Delegates to the static method, so the instance and static paths behave the same. Each call
    // reaches the module afresh.
    return postReactionInteractor();
  }

  public static KoinToDaggerModule_PostReactionInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostReactionInteractor postReactionInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.postReactionInteractor());
  }

  private static final class InstanceHolder {
    /**
     * One instance, made on first use.
     */
    private static final KoinToDaggerModule_PostReactionInteractorFactory INSTANCE = new KoinToDaggerModule_PostReactionInteractorFactory();
  }
}
