/*
 * Builds a GetCourseElementInteractor from the course element, attempt and media repositories plus
 * a RandomErrorPicker. On each get it asks all four providers for an instance, passes them to
 * ElementViewerModule.Companion.provideGetCourseElementInteractor, and rejects a null result. The
 * factory keeps no state beyond its providers.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementViewerModule_Companion_ProvideGetCourseElementInteractorFactory implements Factory<GetCourseElementInteractor> {
  // Each field is read only inside get, so the providers' scopes decide whether repositories are
  // shared between interactors.
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public ElementViewerModule_Companion_ProvideGetCourseElementInteractorFactory(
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
    // Every call resolves all four providers, so an unscoped RandomErrorPicker or repository
    // yields a fresh instance for each interactor built here.
    return provideGetCourseElementInteractor(courseElementRepositoryProvider.get(), attemptRepositoryProvider.get(), mediaRepositoryProvider.get(), errorPickerProvider.get());
  }

  // create and the constructor do the same thing; create is the entry point components use.
  public static ElementViewerModule_Companion_ProvideGetCourseElementInteractorFactory create(
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    return new ElementViewerModule_Companion_ProvideGetCourseElementInteractorFactory(courseElementRepositoryProvider, attemptRepositoryProvider, mediaRepositoryProvider, errorPickerProvider);
  }

  public static GetCourseElementInteractor provideGetCourseElementInteractor(
      CourseElementRepository courseElementRepository, AttemptRepository attemptRepository,
      MediaRepository mediaRepository, RandomErrorPicker errorPicker) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideGetCourseElementInteractor(courseElementRepository, attemptRepository, mediaRepository, errorPicker));
  }
}
