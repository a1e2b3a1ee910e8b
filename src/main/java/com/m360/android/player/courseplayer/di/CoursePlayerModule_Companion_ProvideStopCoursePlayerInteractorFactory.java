/*
 * Produces a StopCoursePlayerInteractor from a PlayerAttemptCloser and a CoursePlayerRepository,
 * leaving construction to CoursePlayerModule's companion provide method. It has the same shape as
 * the start factory. The closer's type is the one that
 * PlayerAttemptModule_ProvidePlayerAttemptCloserFactory returns.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory implements Factory<StopCoursePlayerInteractor> {
  private final Provider<PlayerAttemptCloser> playerAttemptCloserProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  public CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory(
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
  }

  @Override
  public StopCoursePlayerInteractor get() {
    // On each call, resolves the closer before the repository and passes both on unchanged.
    return provideStopCoursePlayerInteractor(playerAttemptCloserProvider.get(), coursePlayerRepositoryProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory create(
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    return new CoursePlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory(playerAttemptCloserProvider, coursePlayerRepositoryProvider);
  }

  public static StopCoursePlayerInteractor provideStopCoursePlayerInteractor(
      PlayerAttemptCloser playerAttemptCloser,
      CoursePlayerRepository coursePlayerRepository) {
    // Throws NullPointerException if the companion method returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideStopCoursePlayerInteractor(playerAttemptCloser, coursePlayerRepository));
  }
}
