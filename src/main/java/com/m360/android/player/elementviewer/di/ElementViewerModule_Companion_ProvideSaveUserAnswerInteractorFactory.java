/*
 * Builds a SaveUserAnswerInteractor from an AttemptRepository and a CoursePlayerRepository. get
 * pulls one instance from each provider and hands both to
 * ElementViewerModule.Companion.provideSaveUserAnswerInteractor. The result is null-checked before
 * it reaches an injection site.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementViewerModule_Companion_ProvideSaveUserAnswerInteractorFactory implements Factory<SaveUserAnswerInteractor> {
  // Both providers are resolved only inside get, so their scopes decide whether repositories are
  // shared with other interactors.
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  public ElementViewerModule_Companion_ProvideSaveUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
  }

  @Override
  public SaveUserAnswerInteractor get() {
    // Each call builds a new interactor unless the component wraps this factory in a scope.
    return provideSaveUserAnswerInteractor(attemptRepositoryProvider.get(), coursePlayerRepositoryProvider.get());
  }

  public static ElementViewerModule_Companion_ProvideSaveUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    return new ElementViewerModule_Companion_ProvideSaveUserAnswerInteractorFactory(attemptRepositoryProvider, coursePlayerRepositoryProvider);
  }

  public static SaveUserAnswerInteractor provideSaveUserAnswerInteractor(
      AttemptRepository attemptRepository, CoursePlayerRepository coursePlayerRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideSaveUserAnswerInteractor(attemptRepository, coursePlayerRepository));
  }
}
