/*
 * Produces SetSharedModeEnabledInteractor objects that combine the shared-mode repository with two
 * job schedulers, one for syncing shared-mode content and one for cleaning storage. create stores
 * the three providers, and get resolves them in turn and hands the results to newInstance.
 */
package com.m360.android.sharedmode.core.interactor;

import com.m360.android.sharedmode.service.CleanStorageJobService;
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSharedModeEnabledInteractor_Factory implements Factory<SetSharedModeEnabledInteractor> {
  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  /**
   * This is the Scheduler nested in SyncSharedModeContentJobService, while the next field holds
   * the one nested in CleanStorageJobService. Because the two are distinct types, passing them in
   * swapped positions does not compile.
   */
  private final Provider<SyncSharedModeContentJobService.Scheduler> syncSharedModeSchedulerProvider;

  private final Provider<CleanStorageJobService.Scheduler> cleanStorageSchedulerProvider;

  /**
   * Keeps the providers themselves rather than their values, so each get call reads them afresh.
   */
  public SetSharedModeEnabledInteractor_Factory(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SyncSharedModeContentJobService.Scheduler> syncSharedModeSchedulerProvider,
      Provider<CleanStorageJobService.Scheduler> cleanStorageSchedulerProvider) {
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.syncSharedModeSchedulerProvider = syncSharedModeSchedulerProvider;
    this.cleanStorageSchedulerProvider = cleanStorageSchedulerProvider;
  }

  @Override
  public SetSharedModeEnabledInteractor get() {
    // The providers are resolved on each call, so every get() yields a separate interactor. It
    // holds whatever repository and scheduler instances the component's scoping supplies.
    return newInstance(sharedModeRepositoryProvider.get(), syncSharedModeSchedulerProvider.get(), cleanStorageSchedulerProvider.get());
  }

  /**
   * Only stores the providers and reads none of them, so creating the factory resolves no
   * dependency.
   */
  public static SetSharedModeEnabledInteractor_Factory create(
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SyncSharedModeContentJobService.Scheduler> syncSharedModeSchedulerProvider,
      Provider<CleanStorageJobService.Scheduler> cleanStorageSchedulerProvider) {
    return new SetSharedModeEnabledInteractor_Factory(sharedModeRepositoryProvider, syncSharedModeSchedulerProvider, cleanStorageSchedulerProvider);
  }

  /**
   * Builds the interactor without providers, with the repository passed before the schedulers as
   * the constructor expects.
   */
  public static SetSharedModeEnabledInteractor newInstance(
      SharedModeRepository sharedModeRepository,
      SyncSharedModeContentJobService.Scheduler syncSharedModeScheduler,
      CleanStorageJobService.Scheduler cleanStorageScheduler) {
    return new SetSharedModeEnabledInteractor(sharedModeRepository, syncSharedModeScheduler, cleanStorageScheduler);
  }
}
