/*
 * Builds a GetCourseElementInteractor from four providers: course element, attempt and media
 * repositories, plus a RandomErrorPicker. create wraps the providers in a new factory. get()
 * resolves all four and forwards them to the companion's provideGetCourseElementInteractor, and
 * the result must pass a non-null check. Nothing is cached here, so each get() goes back to the
 * companion method.
 */
package com.m360.android.challenge.ui.player;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideGetCourseElementInteractorFactory implements Factory<GetCourseElementInteractor> {
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public ChallengePlayerModule_Companion_ProvideGetCourseElementInteractorFactory(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  /**
   * Each of the four providers is asked once per call, in the order of the companion method's
   * parameters, before that method runs.
   */
  @Override
  public GetCourseElementInteractor get() {
    return provideGetCourseElementInteractor(courseElementRepositoryProvider.get(), attemptRepositoryProvider.get(), mediaRepositoryProvider.get(), errorPickerProvider.get());
  }

  public static ChallengePlayerModule_Companion_ProvideGetCourseElementInteractorFactory create(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    return new ChallengePlayerModule_Companion_ProvideGetCourseElementInteractorFactory(courseElementRepositoryProvider, attemptRepositoryProvider, mediaRepositoryProvider, errorPickerProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved. If the companion method
   * returns null, the precondition check throws a NullPointerException instead of returning null.
   */
  public static GetCourseElementInteractor provideGetCourseElementInteractor(
      CourseElementRepository courseElementRepository, AttemptRepository attemptRepository,
      MediaRepository mediaRepository, RandomErrorPicker errorPicker) {
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideGetCourseElementInteractor(courseElementRepository, attemptRepository, mediaRepository, errorPicker));
  }
}
