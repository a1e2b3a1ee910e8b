/*
 * Dagger factory for the StopCoursePlayerInteractor, built by ScormPlayerModule.Companion from a
 * PlayerAttemptCloser and the course player repository. The player's presenter runs it with
 * forceClose set when the user confirms closing, before the activity finishes.
 */
package com.m360.android.scorm.di;

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory implements Factory<StopCoursePlayerInteractor> {
  private final Provider<PlayerAttemptCloser> playerAttemptCloserProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  /**
   * Providers are stored unread until get.
   */
  public ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory(Provider<PlayerAttemptCloser> playerAttemptCloserProvider, Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
  }

  @Override
  public StopCoursePlayerInteractor get() {
    // Both providers are read anew on each get, closer first.
    return provideStopCoursePlayerInteractor(playerAttemptCloserProvider.get(), coursePlayerRepositoryProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory create(Provider<PlayerAttemptCloser> playerAttemptCloserProvider, Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    return new ScormPlayerModule_Companion_ProvideStopCoursePlayerInteractorFactory(playerAttemptCloserProvider, coursePlayerRepositoryProvider);
  }

  /**
   * Static form for dependencies already at hand. A null interactor from the module throws
   * NullPointerException.
   */
  public static StopCoursePlayerInteractor provideStopCoursePlayerInteractor(PlayerAttemptCloser playerAttemptCloser, CoursePlayerRepository coursePlayerRepository) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideStopCoursePlayerInteractor(playerAttemptCloser, coursePlayerRepository));
  }
}
