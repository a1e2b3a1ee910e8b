/*
 * Builds ProgramDownloadInteractor instances from four providers: the download center, analytics,
 * the shared-mode repository and a coroutine scope. create wraps the providers, and get() resolves
 * all four and passes them to newInstance in a fixed order, which then calls the constructor. Each
 * get() call reads the providers afresh and returns a new interactor.
 */
package com.m360.android.offline.download.core;

import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramDownloadInteractor_Factory implements Factory<ProgramDownloadInteractor> {
  private final Provider<AndroidDownloadCenter> downloadCenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  /**
   * Provides the CoroutineScope handed to each interactor; this factory neither creates nor
   * cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ProgramDownloadInteractor_Factory(
      Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.downloadCenterProvider = downloadCenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Reads the providers in declaration order, so if the shared-mode repository provider throws,
   * the scope provider is never read and no interactor is built.
   */
  @Override
  public ProgramDownloadInteractor get() {
    return newInstance(downloadCenterProvider.get(), analyticsProvider.get(), sharedModeRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static ProgramDownloadInteractor_Factory create(
      Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ProgramDownloadInteractor_Factory(downloadCenterProvider, analyticsProvider, sharedModeRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Calls the constructor with the given values without checking them, so they can be supplied
   * without providers.
   */
  public static ProgramDownloadInteractor newInstance(AndroidDownloadCenter downloadCenter,
      AnalyticsManager analytics, SharedModeRepository sharedModeRepository,
      CoroutineScope coroutineScope) {
    return new ProgramDownloadInteractor(downloadCenter, analytics, sharedModeRepository, coroutineScope);
  }
}
