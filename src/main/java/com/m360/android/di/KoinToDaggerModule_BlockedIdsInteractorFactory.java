/*
 * Supplies BlockedIdsInteractor to Dagger from KoinToDaggerModule.INSTANCE through a
 * dependency-free singleton factory.
 */
package com.m360.android.di;

import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_BlockedIdsInteractorFactory implements Factory<BlockedIdsInteractor> {
  @Override
  public BlockedIdsInteractor get() {
    // Delegates to the static accessor, which queries the module anew each time.
    return blockedIdsInteractor();
  }

  public static KoinToDaggerModule_BlockedIdsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedIdsInteractor blockedIdsInteractor() {
    // Null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.blockedIdsInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_BlockedIdsInteractorFactory INSTANCE = new KoinToDaggerModule_BlockedIdsInteractorFactory();
  }
}
