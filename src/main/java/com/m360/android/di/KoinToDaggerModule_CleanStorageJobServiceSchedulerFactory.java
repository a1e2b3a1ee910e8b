/*
 * Bridges CleanStorageJobService.Scheduler from KoinToDaggerModule.INSTANCE into Dagger. get() and
 * the static cleanStorageJobServiceScheduler() both end in the same module call.
 */
package com.m360.android.di;

import com.m360.android.sharedmode.service.CleanStorageJobService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CleanStorageJobServiceSchedulerFactory implements Factory<CleanStorageJobService.Scheduler> {
  @Override
  public CleanStorageJobService.Scheduler get() {
    return cleanStorageJobServiceScheduler();
  }

  public static KoinToDaggerModule_CleanStorageJobServiceSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CleanStorageJobService.Scheduler cleanStorageJobServiceScheduler() {
    // A null from the module fails here with NullPointerException, so a null result surfaces when
    // it is injected rather than at first use.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.cleanStorageJobServiceScheduler());
  }

  // Lazy holder: INSTANCE is created when create() first touches this class.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CleanStorageJobServiceSchedulerFactory INSTANCE = new KoinToDaggerModule_CleanStorageJobServiceSchedulerFactory();
  }
}
