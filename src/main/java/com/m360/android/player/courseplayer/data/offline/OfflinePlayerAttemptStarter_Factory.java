/*
 * Builds OfflinePlayerAttemptStarter objects for Dagger from four providers: attempt, course,
 * program and course element repositories. get resolves them in that order and hands them to
 * newInstance, which passes them on to the constructor unchanged. The factory stores providers
 * only, so nothing is resolved until get is called, and each get yields a new starter.
 */
package com.m360.android.player.courseplayer.data.offline;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePlayerAttemptStarter_Factory implements Factory<OfflinePlayerAttemptStarter> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  /**
   * The offline starter takes the course repository where the online starter takes a correction
   * repository.
   */
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  public OfflinePlayerAttemptStarter_Factory(Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
  }

  @Override
  public OfflinePlayerAttemptStarter get() {
    // Argument order matches newInstance and the constructor; changing the constructor's
    // parameters means changing this call, create and newInstance together.
    return newInstance(attemptRepositoryProvider.get(), courseRepositoryProvider.get(), programRepositoryProvider.get(), courseElementRepositoryProvider.get());
  }

  public static OfflinePlayerAttemptStarter_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider) {
    return new OfflinePlayerAttemptStarter_Factory(attemptRepositoryProvider, courseRepositoryProvider, programRepositoryProvider, courseElementRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four repositories build a starter without providers.
   */
  public static OfflinePlayerAttemptStarter newInstance(AttemptRepository attemptRepository,
      CourseRepository courseRepository, ProgramRepository programRepository,
      CourseElementRepository courseElementRepository) {
    return new OfflinePlayerAttemptStarter(attemptRepository, courseRepository, programRepository, courseElementRepository);
  }
}
