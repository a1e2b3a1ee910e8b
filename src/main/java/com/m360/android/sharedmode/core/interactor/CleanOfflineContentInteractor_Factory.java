/*
 * Builds CleanOfflineContentInteractor objects from five providers: a program repository, an
 * offline content repository, a shared-mode repository, an Android download center and a
 * DeleteOfflineCourse helper. create wraps the providers in a factory. get pulls one value from
 * each provider and passes them to newInstance, which calls the interactor's constructor in a
 * fixed argument order. Holding providers rather than values means no dependency is resolved until
 * get runs.
 */
package com.m360.android.sharedmode.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one Provider and is never reassigned after construction; get reads all five on
 * every call.
 */
public final class CleanOfflineContentInteractor_Factory implements Factory<CleanOfflineContentInteractor> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<AndroidDownloadCenter> downloadCenterProvider;

  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  public CleanOfflineContentInteractor_Factory(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.downloadCenterProvider = downloadCenterProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
  }

  @Override
  public CleanOfflineContentInteractor get() {
    // The providers are read left to right in constructor order. If one of them throws, no
    // interactor is built and the exception reaches the caller. Every successful call returns a
    // new interactor, because newInstance always uses new.
    return newInstance(programRepositoryProvider.get(), offlineContentRepositoryProvider.get(), sharedModeRepositoryProvider.get(), downloadCenterProvider.get(), deleteOfflineCourseProvider.get());
  }

  /**
   * Returns a new factory on each call. It only stores the providers and resolves nothing until
   * get.
   */
  public static CleanOfflineContentInteractor_Factory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    return new CleanOfflineContentInteractor_Factory(programRepositoryProvider, offlineContentRepositoryProvider, sharedModeRepositoryProvider, downloadCenterProvider, deleteOfflineCourseProvider);
  }

  /**
   * Passes the arguments to the constructor in the order received, so a caller that already holds
   * all five values can build an interactor without any providers.
   */
  public static CleanOfflineContentInteractor newInstance(ProgramRepository programRepository,
      OfflineContentRepository offlineContentRepository, SharedModeRepository sharedModeRepository,
      AndroidDownloadCenter downloadCenter, DeleteOfflineCourse deleteOfflineCourse) {
    return new CleanOfflineContentInteractor(programRepository, offlineContentRepository, sharedModeRepository, downloadCenter, deleteOfflineCourse);
  }
}
