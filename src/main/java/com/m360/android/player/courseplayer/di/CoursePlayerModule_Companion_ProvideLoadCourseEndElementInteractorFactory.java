/*
 * Builds a LoadCourseEndElementInteractor from a course player repository and an attempt
 * repository. The two providers are kept until get(), which resolves both and passes them to
 * CoursePlayerModule.Companion.provideLoadCourseEndElementInteractor. Nothing is cached, so each
 * get() call constructs through the module method again.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory implements Factory<LoadCourseEndElementInteractor> {
  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory(
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider) {
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public LoadCourseEndElementInteractor get() {
    // The player repository is resolved before the attempt repository, and both are resolved
    // before the module method runs.
    return provideLoadCourseEndElementInteractor(coursePlayerRepositoryProvider.get(), attemptRepositoryProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory create(
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider) {
    return new CoursePlayerModule_Companion_ProvideLoadCourseEndElementInteractorFactory(coursePlayerRepositoryProvider, attemptRepositoryProvider);
  }

  public static LoadCourseEndElementInteractor provideLoadCourseEndElementInteractor(
      CoursePlayerRepository coursePlayerRepository, AttemptRepository attemptRepository) {
    // Accepts resolved repositories for direct use. A null result is turned into a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideLoadCourseEndElementInteractor(coursePlayerRepository, attemptRepository));
  }
}
