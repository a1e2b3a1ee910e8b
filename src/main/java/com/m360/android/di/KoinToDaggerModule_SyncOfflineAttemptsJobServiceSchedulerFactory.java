/*
 * Provides the nested SyncOfflineAttemptsJobService.Scheduler type to Dagger, taken from
 * KoinToDaggerModule.syncOfflineAttemptsJobServiceScheduler(). The factory has no inputs, so
 * create() always returns the one instance held by InstanceHolder.
 */
package com.m360.android.di;

import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory implements Factory<SyncOfflineAttemptsJobService.Scheduler> {
  @Override
  public SyncOfflineAttemptsJobService.Scheduler get() {
    // Each request asks the module again. Whether that returns the same Scheduler is up to the
    // module.
    return syncOfflineAttemptsJobServiceScheduler();
  }

  public static KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncOfflineAttemptsJobService.Scheduler syncOfflineAttemptsJobServiceScheduler() {
    // Throws NullPointerException on a null Scheduler.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.syncOfflineAttemptsJobServiceScheduler());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory INSTANCE = new KoinToDaggerModule_SyncOfflineAttemptsJobServiceSchedulerFactory();
  }
}
