/*
 * Provides an OfflineContentRepository to Dagger through
 * KoinToDaggerModule.INSTANCE.offlineRepository(), with a null check. create() returns a shared
 * stateless factory.
 */
package com.m360.android.di;

import com.m360.mobile.offline.core.boundary.OfflineContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_OfflineRepositoryFactory implements Factory<OfflineContentRepository> {
  @Override
  public OfflineContentRepository get() {
    // Every call goes back to the module; nothing is cached here.
    return offlineRepository();
  }

  public static KoinToDaggerModule_OfflineRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineContentRepository offlineRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.offlineRepository());
  }

  // Holder idiom: INSTANCE is created when this class is first initialized, which the JVM does
  // once and thread-safely.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_OfflineRepositoryFactory INSTANCE = new KoinToDaggerModule_OfflineRepositoryFactory();
  }
}
