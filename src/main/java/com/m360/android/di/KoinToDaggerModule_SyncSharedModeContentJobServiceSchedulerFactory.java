/*
 * Hands Dagger a SyncSharedModeContentJobService.Scheduler obtained from
 * KoinToDaggerModule.syncSharedModeContentJobServiceScheduler(). It mirrors the offline-attempts
 * scheduler factory: no state, one shared factory from create(), and a null check on every result.
 */
package com.m360.android.di;

import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_SyncSharedModeContentJobServiceSchedulerFactory implements Factory<SyncSharedModeContentJobService.Scheduler> {
  @Override
  public SyncSharedModeContentJobService.Scheduler get() {
    // Nothing is cached, so each call reaches the module again.
    return syncSharedModeContentJobServiceScheduler();
  }

  public static KoinToDaggerModule_SyncSharedModeContentJobServiceSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncSharedModeContentJobService.Scheduler syncSharedModeContentJobServiceScheduler() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.syncSharedModeContentJobServiceScheduler());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, the first time create() reads it.
     */
    private static final KoinToDaggerModule_SyncSharedModeContentJobServiceSchedulerFactory INSTANCE = new KoinToDaggerModule_SyncSharedModeContentJobServiceSchedulerFactory();
  }
}
