/*
 * Builds OfflinePlayerAttemptCloser objects for Dagger from four providers: attempt repository,
 * result calculator, the scheduler for the offline-attempt sync job, and program repository. get
 * resolves all four in that order and passes them to newInstance, which calls the constructor in
 * the same order. create and the constructor only store the providers, so building the factory
 * resolves nothing.
 */
package com.m360.android.player.courseplayer.data.offline;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePlayerAttemptCloser_Factory implements Factory<OfflinePlayerAttemptCloser> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<AttemptResultCalculator> attemptResultCalculatorProvider;

  /**
   * Only the nested Scheduler type is requested; this factory never refers to the job service
   * itself.
   */
  private final Provider<SyncOfflineAttemptsJobService.Scheduler> syncOfflineAttemptsSchedulerProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public OfflinePlayerAttemptCloser_Factory(Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<AttemptResultCalculator> attemptResultCalculatorProvider,
      Provider<SyncOfflineAttemptsJobService.Scheduler> syncOfflineAttemptsSchedulerProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.attemptResultCalculatorProvider = attemptResultCalculatorProvider;
    this.syncOfflineAttemptsSchedulerProvider = syncOfflineAttemptsSchedulerProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public OfflinePlayerAttemptCloser get() {
    // A new closer is built on each call, and each provider is asked afresh, so shared instances
    // come only from the bindings' own scopes.
    return newInstance(attemptRepositoryProvider.get(), attemptResultCalculatorProvider.get(), syncOfflineAttemptsSchedulerProvider.get(), programRepositoryProvider.get());
  }

  public static OfflinePlayerAttemptCloser_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<AttemptResultCalculator> attemptResultCalculatorProvider,
      Provider<SyncOfflineAttemptsJobService.Scheduler> syncOfflineAttemptsSchedulerProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new OfflinePlayerAttemptCloser_Factory(attemptRepositoryProvider, attemptResultCalculatorProvider, syncOfflineAttemptsSchedulerProvider, programRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a closer without any providers.
   */
  public static OfflinePlayerAttemptCloser newInstance(AttemptRepository attemptRepository,
      AttemptResultCalculator attemptResultCalculator,
      SyncOfflineAttemptsJobService.Scheduler syncOfflineAttemptsScheduler,
      ProgramRepository programRepository) {
    return new OfflinePlayerAttemptCloser(attemptRepository, attemptResultCalculator, syncOfflineAttemptsScheduler, programRepository);
  }
}
