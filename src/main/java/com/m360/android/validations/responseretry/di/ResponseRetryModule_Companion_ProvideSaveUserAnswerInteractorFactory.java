/*
 * Builds a SaveUserAnswerInteractor from an AttemptRepository and a CoursePlayerRepository. The
 * two providers are stored at construction. Each get call pulls one value from each, attempt
 * repository first, and passes them to the static provide method. That method forwards to the
 * module's companion and null-checks the result, and the factory keeps no instance between calls.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponseRetryModule_Companion_ProvideSaveUserAnswerInteractorFactory implements Factory<SaveUserAnswerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  public ResponseRetryModule_Companion_ProvideSaveUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
  }

  @Override
  public SaveUserAnswerInteractor get() {
    // Both providers are asked again on every get, so whether repeated calls share repositories
    // depends only on how those providers are scoped.
    return provideSaveUserAnswerInteractor(attemptRepositoryProvider.get(), coursePlayerRepositoryProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideSaveUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    return new ResponseRetryModule_Companion_ProvideSaveUserAnswerInteractorFactory(attemptRepositoryProvider, coursePlayerRepositoryProvider);
  }

  public static SaveUserAnswerInteractor provideSaveUserAnswerInteractor(
      AttemptRepository attemptRepository, CoursePlayerRepository coursePlayerRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
    // no null interactor is handed on.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideSaveUserAnswerInteractor(attemptRepository, coursePlayerRepository));
  }
}
