/*
 * Builds CourseDownloadInteractor instances from a download-center provider and a course-context
 * repository provider. get() reads both providers on every call and passes the results to
 * newInstance, which calls the constructor directly.
 */
package com.m360.android.offline.download.core;

import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.mobile.attempt.data.CourseContextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadInteractor_Factory implements Factory<CourseDownloadInteractor> {
  private final Provider<AndroidDownloadCenter> downloadCenterProvider;

  private final Provider<CourseContextRepository> courseContextRepositoryProvider;

  /**
   * Stores the providers only; no dependency is resolved here.
   */
  public CourseDownloadInteractor_Factory(Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<CourseContextRepository> courseContextRepositoryProvider) {
    this.downloadCenterProvider = downloadCenterProvider;
    this.courseContextRepositoryProvider = courseContextRepositoryProvider;
  }

  /**
   * Each call gives a new interactor and reads both providers again. The download center comes
   * first, so if its provider throws, the repository provider is never read.
   */
  @Override
  public CourseDownloadInteractor get() {
    return newInstance(downloadCenterProvider.get(), courseContextRepositoryProvider.get());
  }

  public static CourseDownloadInteractor_Factory create(
      Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<CourseContextRepository> courseContextRepositoryProvider) {
    return new CourseDownloadInteractor_Factory(downloadCenterProvider, courseContextRepositoryProvider);
  }

  /**
   * Calls the constructor with the given values and no null checks.
   */
  public static CourseDownloadInteractor newInstance(AndroidDownloadCenter downloadCenter,
      CourseContextRepository courseContextRepository) {
    return new CourseDownloadInteractor(downloadCenter, courseContextRepository);
  }
}
