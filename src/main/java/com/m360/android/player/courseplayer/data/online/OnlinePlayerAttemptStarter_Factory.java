/*
 * Builds OnlinePlayerAttemptStarter objects for Dagger from four providers: attempt, course
 * element, correction and program repositories. get resolves them in that order and hands them to
 * newInstance, which passes them on to the constructor unchanged. Only the providers are stored,
 * so nothing is resolved until get is called, and each get yields a new starter.
 */
package com.m360.android.player.courseplayer.data.online;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CorrectionRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePlayerAttemptStarter_Factory implements Factory<OnlinePlayerAttemptStarter> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  /**
   * The online starter takes a correction repository where the offline starter takes a course
   * repository.
   */
  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public OnlinePlayerAttemptStarter_Factory(Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public OnlinePlayerAttemptStarter get() {
    // Argument order matches newInstance and the constructor; changing the constructor's
    // parameters means changing this call, create and newInstance together.
    return newInstance(attemptRepositoryProvider.get(), courseElementRepositoryProvider.get(), correctionRepositoryProvider.get(), programRepositoryProvider.get());
  }

  public static OnlinePlayerAttemptStarter_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new OnlinePlayerAttemptStarter_Factory(attemptRepositoryProvider, courseElementRepositoryProvider, correctionRepositoryProvider, programRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four repositories build a starter without providers.
   */
  public static OnlinePlayerAttemptStarter newInstance(AttemptRepository attemptRepository,
      CourseElementRepository courseElementRepository,
      CorrectionRepository correctionRepository, ProgramRepository programRepository) {
    return new OnlinePlayerAttemptStarter(attemptRepository, courseElementRepository, correctionRepository, programRepository);
  }
}
