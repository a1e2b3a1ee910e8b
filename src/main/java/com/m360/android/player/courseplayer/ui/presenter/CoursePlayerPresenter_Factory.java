/*
 * Builds a CoursePlayerPresenter from eight dependencies. Each get() reads one value from each
 * stored provider and passes them, in constructor order, to newInstance, which calls the presenter
 * constructor. create wraps the providers in a factory, and newInstance can be called directly
 * when the values are already at hand.
 */
package com.m360.android.player.courseplayer.ui.presenter;

import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger;
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only providers, never resolved values, so nothing is fetched until get() runs.
 */
public final class CoursePlayerPresenter_Factory implements Factory<CoursePlayerPresenter> {
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<StartCoursePlayerInteractor> startCoursePlayerProvider;

  private final Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider;

  private final Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider;

  /**
   * The heartbeat timer reaches the presenter through this provider. Whether it is the same timer
   * object the activity injector receives depends on how the provider is bound.
   */
  private final Provider<HeartbeatTimer> heartbeatTimerProvider;

  private final Provider<CoursePlayerUiModelMapper> uiMapperProvider;

  private final Provider<ErrorViewMapper> errorMapperProvider;

  private final Provider<LinkerAbTestLogger> linkerAbTestLoggerProvider;

  public CoursePlayerPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<StartCoursePlayerInteractor> startCoursePlayerProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider,
      Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider,
      Provider<CoursePlayerUiModelMapper> uiMapperProvider,
      Provider<ErrorViewMapper> errorMapperProvider,
      Provider<LinkerAbTestLogger> linkerAbTestLoggerProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.startCoursePlayerProvider = startCoursePlayerProvider;
    this.stopCoursePlayerProvider = stopCoursePlayerProvider;
    this.loadCoursePlayerProvider = loadCoursePlayerProvider;
    this.heartbeatTimerProvider = heartbeatTimerProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.linkerAbTestLoggerProvider = linkerAbTestLoggerProvider;
  }

  @Override
  public CoursePlayerPresenter get() {
    // Every call yields a new presenter. The dependencies passed in are whatever the providers
    // return at that moment, so a provider that reuses its object hands the same uiScope or
    // interactor to several presenters, while one that builds fresh objects does not. The argument
    // order must match newInstance's parameters exactly.
    return newInstance(uiScopeProvider.get(), startCoursePlayerProvider.get(), stopCoursePlayerProvider.get(), loadCoursePlayerProvider.get(), heartbeatTimerProvider.get(), uiMapperProvider.get(), errorMapperProvider.get(), linkerAbTestLoggerProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; it stores the providers without calling any of
   * them.
   */
  public static CoursePlayerPresenter_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<StartCoursePlayerInteractor> startCoursePlayerProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider,
      Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider,
      Provider<CoursePlayerUiModelMapper> uiMapperProvider,
      Provider<ErrorViewMapper> errorMapperProvider,
      Provider<LinkerAbTestLogger> linkerAbTestLoggerProvider) {
    return new CoursePlayerPresenter_Factory(uiScopeProvider, startCoursePlayerProvider, stopCoursePlayerProvider, loadCoursePlayerProvider, heartbeatTimerProvider, uiMapperProvider, errorMapperProvider, linkerAbTestLoggerProvider);
  }

  /**
   * Passes the arguments straight to the presenter constructor in the same order. No checks are
   * made here, so a null argument reaches the constructor unchanged.
   */
  public static CoursePlayerPresenter newInstance(CoroutineScope uiScope,
      StartCoursePlayerInteractor startCoursePlayer, StopCoursePlayerInteractor stopCoursePlayer,
      LoadCoursePlayerInteractor loadCoursePlayer, HeartbeatTimer heartbeatTimer,
      CoursePlayerUiModelMapper uiMapper, ErrorViewMapper errorMapper,
      LinkerAbTestLogger linkerAbTestLogger) {
    return new CoursePlayerPresenter(uiScope, startCoursePlayer, stopCoursePlayer, loadCoursePlayer, heartbeatTimer, uiMapper, errorMapper, linkerAbTestLogger);
  }
}
