/*
 * Builds a GetCourseElementInteractor from repositories for course elements, attempts and media,
 * plus a RandomErrorPicker. Providers are stored at construction. Each get call pulls one value
 * from each in declaration order and passes them through the static provide method to the module's
 * companion. The companion's result is null-checked before it is returned, and no instance is
 * kept, so any scoping has to come from the providers or from whatever wraps this factory.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponseRetryModule_Companion_ProvideGetCourseElementInteractorFactory implements Factory<GetCourseElementInteractor> {
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public ResponseRetryModule_Companion_ProvideGetCourseElementInteractorFactory(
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
    // Four provider calls happen on every get, left to right: course elements, attempts, media,
    // then error picker; if one provider throws, the later ones are not asked and no interactor is
    // built.
    return provideGetCourseElementInteractor(courseElementRepositoryProvider.get(), attemptRepositoryProvider.get(), mediaRepositoryProvider.get(), errorPickerProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideGetCourseElementInteractorFactory create(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    return new ResponseRetryModule_Companion_ProvideGetCourseElementInteractorFactory(courseElementRepositoryProvider, attemptRepositoryProvider, mediaRepositoryProvider, errorPickerProvider);
  }

  public static GetCourseElementInteractor provideGetCourseElementInteractor(
      CourseElementRepository courseElementRepository, AttemptRepository attemptRepository,
      MediaRepository mediaRepository, RandomErrorPicker errorPicker) {
    // A null from the companion raises a NullPointerException here, so callers never receive a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideGetCourseElementInteractor(courseElementRepository, attemptRepository, mediaRepository, errorPicker));
  }
}
