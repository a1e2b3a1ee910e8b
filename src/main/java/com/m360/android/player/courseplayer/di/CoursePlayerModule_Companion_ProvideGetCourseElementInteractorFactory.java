/*
 * Produces a GetCourseElementInteractor from a course element repository, an attempt repository, a
 * media repository and a RandomErrorPicker. The providers are kept unresolved until get(). get()
 * pulls one value from each and delegates construction to
 * CoursePlayerModule.Companion.provideGetCourseElementInteractor. Each get() call builds anew
 * through the module method, with no instance stored in this class.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory implements Factory<GetCourseElementInteractor> {
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public GetCourseElementInteractor get() {
    // The arguments resolve left to right, element repository first and error picker last. A
    // provider that fails stops the call before the module method is reached.
    return provideGetCourseElementInteractor(courseElementRepositoryProvider.get(), attemptRepositoryProvider.get(), mediaRepositoryProvider.get(), errorPickerProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory. Calling it does not touch any repository.
   */
  public static CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory create(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    return new CoursePlayerModule_Companion_ProvideGetCourseElementInteractorFactory(courseElementRepositoryProvider, attemptRepositoryProvider, mediaRepositoryProvider, errorPickerProvider);
  }

  public static GetCourseElementInteractor provideGetCourseElementInteractor(
      CourseElementRepository courseElementRepository, AttemptRepository attemptRepository,
      MediaRepository mediaRepository, RandomErrorPicker errorPicker) {
    // Lets a caller that already holds the four dependencies get the interactor directly.
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideGetCourseElementInteractor(courseElementRepository, attemptRepository, mediaRepository, errorPicker));
  }
}
