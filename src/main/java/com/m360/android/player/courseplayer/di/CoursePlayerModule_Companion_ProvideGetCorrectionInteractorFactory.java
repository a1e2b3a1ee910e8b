/*
 * Produces a GetCorrectionInteractor by resolving a course player repository, a correction
 * repository, an attempt repository and a RandomErrorPicker. It then hands them to
 * CoursePlayerModule.Companion.provideGetCorrectionInteractor. The constructor and create() only
 * capture providers. The lookups happen inside get(), once per call, and the result is
 * null-checked before it is returned.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CorrectionRepository;
import com.m360.mobile.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory implements Factory<GetCorrectionInteractor> {
  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory(
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public GetCorrectionInteractor get() {
    // All four dependencies are fetched on every call, in the order listed, before the module
    // method runs. If any provider throws, the interactor is never built.
    return provideGetCorrectionInteractor(coursePlayerRepositoryProvider.get(), correctionRepositoryProvider.get(), attemptRepositoryProvider.get(), errorPickerProvider.get());
  }

  /**
   * Behaves like the constructor but gives a static creation path, and it resolves nothing up
   * front.
   */
  public static CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory create(
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    return new CoursePlayerModule_Companion_ProvideGetCorrectionInteractorFactory(coursePlayerRepositoryProvider, correctionRepositoryProvider, attemptRepositoryProvider, errorPickerProvider);
  }

  public static GetCorrectionInteractor provideGetCorrectionInteractor(
      CoursePlayerRepository coursePlayerRepository, CorrectionRepository correctionRepository,
      AttemptRepository attemptRepository, RandomErrorPicker errorPicker) {
    // Throws a NullPointerException if the module method returns null, so callers of get() never
    // receive a null interactor.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideGetCorrectionInteractor(coursePlayerRepository, correctionRepository, attemptRepository, errorPicker));
  }
}
