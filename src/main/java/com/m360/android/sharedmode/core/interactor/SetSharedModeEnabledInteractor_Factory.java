package com.m360.android.sharedmode.core.interactor;

import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSharedModeEnabledInteractor_Factory implements Factory<SetSharedModeEnabledInteractor> {
  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<SyncSharedModeContentJobService.Scheduler> syncSharedModeSchedulerProvider;

  public SetSharedModeEnabledInteractor_Factory(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SyncSharedModeContentJobService.Scheduler> syncSharedModeSchedulerProvider) {
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.syncSharedModeSchedulerProvider = syncSharedModeSchedulerProvider;
  }

  @Override
  public SetSharedModeEnabledInteractor get() {
    // Both providers are resolved on each call, so every get() yields a separate interactor. It
    // holds whatever repository and scheduler instances the component's scoping supplies.
    return newInstance(sharedModeRepositoryProvider.get(), syncSharedModeSchedulerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static SetSharedModeEnabledInteractor_Factory create(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SyncSharedModeContentJobService.Scheduler> syncSharedModeSchedulerProvider) {
    return new SetSharedModeEnabledInteractor_Factory(sharedModeRepositoryProvider, syncSharedModeSchedulerProvider);
  }

  /**
   * Builds the interactor without providers, with the repository passed before the scheduler as
   * the constructor expects.
   */
  public static SetSharedModeEnabledInteractor newInstance(
      SharedModeRepository sharedModeRepository,
      SyncSharedModeContentJobService.Scheduler syncSharedModeScheduler) {
    return new SetSharedModeEnabledInteractor(sharedModeRepository, syncSharedModeScheduler);
  }
}
