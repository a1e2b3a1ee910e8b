/*
 * Builds CourseFragmentPresenter objects from seven providers. The constructor stores the
 * providers. get pulls one value from each provider and hands all seven to newInstance, which
 * calls the presenter constructor. create is a static shortcut for the constructor. newInstance
 * lets a caller that already holds the dependencies skip the providers. The argument order in get,
 * newInstance and the presenter constructor must stay aligned whenever a dependency is added or
 * removed.
 */
package com.m360.android.navigation.course.presenter;

import com.m360.android.navigation.course.CourseFragmentContract;
import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;
import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each field holds one provider, in the same order as the presenter's constructor parameters:
 * view, UI scope, course downloader, offline course deleter, download center, analytics and
 * shared-mode repository.
 */
public final class CourseFragmentPresenter_Factory implements Factory<CourseFragmentPresenter> {
  private final Provider<CourseFragmentContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<CourseDownloadInteractor> courseDownloaderProvider;

  private final Provider<DeleteOfflineCourseInteractor> offlineCourseDeleterProvider;

  private final Provider<AndroidDownloadCenter> downloadCenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  public CourseFragmentPresenter_Factory(Provider<CourseFragmentContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseDownloadInteractor> courseDownloaderProvider,
      Provider<DeleteOfflineCourseInteractor> offlineCourseDeleterProvider,
      Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.offlineCourseDeleterProvider = offlineCourseDeleterProvider;
    this.downloadCenterProvider = downloadCenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  @Override
  public CourseFragmentPresenter get() {
    // Every provider is asked anew on each call and this factory caches nothing, so each get
    // produces a separate presenter. The view and the UI coroutine scope come from the same
    // providers as the rest, which ties the presenter to whatever screen the graph supplies.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), courseDownloaderProvider.get(), offlineCourseDeleterProvider.get(), downloadCenterProvider.get(), analyticsProvider.get(), sharedModeRepositoryProvider.get());
  }

  public static CourseFragmentPresenter_Factory create(
      Provider<CourseFragmentContract.View> viewProvider, Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseDownloadInteractor> courseDownloaderProvider,
      Provider<DeleteOfflineCourseInteractor> offlineCourseDeleterProvider,
      Provider<AndroidDownloadCenter> downloadCenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new CourseFragmentPresenter_Factory(viewProvider, uiScopeProvider, courseDownloaderProvider, offlineCourseDeleterProvider, downloadCenterProvider, analyticsProvider, sharedModeRepositoryProvider);
  }

  public static CourseFragmentPresenter newInstance(CourseFragmentContract.View view,
      CoroutineScope uiScope, CourseDownloadInteractor courseDownloader,
      DeleteOfflineCourseInteractor offlineCourseDeleter, AndroidDownloadCenter downloadCenter,
      AnalyticsManager analytics, SharedModeRepository sharedModeRepository) {
    // The arguments pass straight to the constructor with no checks of their own.
    return new CourseFragmentPresenter(view, uiScope, courseDownloader, offlineCourseDeleter, downloadCenter, analytics, sharedModeRepository);
  }
}
