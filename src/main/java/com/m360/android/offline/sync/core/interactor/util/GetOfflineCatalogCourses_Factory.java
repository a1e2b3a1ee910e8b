/*
 * Supplies GetOfflineCatalogCourses objects from four providers: the course, offline content,
 * shared mode and account repositories. The constructor and create only store the providers. get
 * reads each provider once, in that order, and forwards the results to newInstance, which calls
 * the GetOfflineCatalogCourses constructor. Each get returns a fresh object, while whether the
 * repositories underneath are shared is up to the providers.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.offline.core.boundary.OfflineContentRepository;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineCatalogCourses_Factory implements Factory<GetOfflineCatalogCourses> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<OfflineContentRepository> offlineContentRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Fields are assigned in parameter order with no checks, so a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public GetOfflineCatalogCourses_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.offlineContentRepositoryProvider = offlineContentRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetOfflineCatalogCourses get() {
    // The argument order must line up with newInstance: course, offline content, shared mode,
    // account.
    return newInstance(courseRepositoryProvider.get(), offlineContentRepositoryProvider.get(), sharedModeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static GetOfflineCatalogCourses_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<OfflineContentRepository> offlineContentRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetOfflineCatalogCourses_Factory(courseRepositoryProvider, offlineContentRepositoryProvider, sharedModeRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repositories build the use case without any providers.
   */
  public static GetOfflineCatalogCourses newInstance(CourseRepository courseRepository,
      OfflineContentRepository offlineContentRepository,
      SharedModeRepository sharedModeRepository, AccountRepository accountRepository) {
    return new GetOfflineCatalogCourses(courseRepository, offlineContentRepository, sharedModeRepository, accountRepository);
  }
}
