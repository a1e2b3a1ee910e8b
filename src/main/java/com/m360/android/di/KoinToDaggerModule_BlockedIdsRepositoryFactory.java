/*
 * Provides BlockedIdsRepository to Dagger by fetching it from KoinToDaggerModule.INSTANCE whenever
 * get or the static accessor is called.
 */
package com.m360.android.di;

import com.m360.mobile.feed.core.boundary.BlockedIdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_BlockedIdsRepositoryFactory implements Factory<BlockedIdsRepository> {
  @Override
  public BlockedIdsRepository get() {
    return blockedIdsRepository();
  }

  public static KoinToDaggerModule_BlockedIdsRepositoryFactory create() {
    // No dependencies means no constructor arguments, so a single lazily created instance serves
    // every create call.
    return InstanceHolder.INSTANCE;
  }

  public static BlockedIdsRepository blockedIdsRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.blockedIdsRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_BlockedIdsRepositoryFactory INSTANCE = new KoinToDaggerModule_BlockedIdsRepositoryFactory();
  }
}
