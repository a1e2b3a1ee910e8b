/*
 * Builds a SaveUserAnswerInteractor from an attempt repository and a course player repository.
 * get() resolves both providers on every call and passes them to the companion's
 * provideSaveUserAnswerInteractor, whose result must be non-null. create only wraps the two
 * providers in a new factory.
 */
package com.m360.android.challenge.ui.player;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory implements Factory<SaveUserAnswerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  public ChallengePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
  }

  /**
   * The providers are resolved inside get() rather than in the constructor, so no repository is
   * looked up until an interactor is requested.
   */
  @Override
  public SaveUserAnswerInteractor get() {
    return provideSaveUserAnswerInteractor(attemptRepositoryProvider.get(), coursePlayerRepositoryProvider.get());
  }

  public static ChallengePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    return new ChallengePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory(attemptRepositoryProvider, coursePlayerRepositoryProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the companion method returns
   * null.
   */
  public static SaveUserAnswerInteractor provideSaveUserAnswerInteractor(
      AttemptRepository attemptRepository, CoursePlayerRepository coursePlayerRepository) {
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideSaveUserAnswerInteractor(attemptRepository, coursePlayerRepository));
  }
}
