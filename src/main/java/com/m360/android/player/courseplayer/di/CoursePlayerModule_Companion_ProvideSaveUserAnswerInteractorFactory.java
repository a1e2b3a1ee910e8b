/*
 * Builds a SaveUserAnswerInteractor by taking an AttemptRepository and a CoursePlayerRepository
 * from their providers and passing both to the provide method on CoursePlayerModule's companion
 * object. The wiring calls create once with the two providers, then calls get each time an
 * interactor is needed. The static provide method can also be called directly with ready
 * instances, which skips the providers.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory implements Factory<SaveUserAnswerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  public CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
  }

  @Override
  public SaveUserAnswerInteractor get() {
    // Each call asks both providers again, the attempt repository first. Whether the two
    // repositories are shared between interactors depends on how those providers were bound.
    return provideSaveUserAnswerInteractor(attemptRepositoryProvider.get(), coursePlayerRepositoryProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    return new CoursePlayerModule_Companion_ProvideSaveUserAnswerInteractorFactory(attemptRepositoryProvider, coursePlayerRepositoryProvider);
  }

  public static SaveUserAnswerInteractor provideSaveUserAnswerInteractor(
      AttemptRepository attemptRepository, CoursePlayerRepository coursePlayerRepository) {
    // If the companion method returns null, checkNotNullFromProvides throws NullPointerException,
    // so a null interactor never enters the graph.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideSaveUserAnswerInteractor(attemptRepository, coursePlayerRepository));
  }
}
