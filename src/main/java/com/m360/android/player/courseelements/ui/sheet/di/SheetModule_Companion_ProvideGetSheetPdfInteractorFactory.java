/*
 * Supplies a GetSheetPdfInteractor built by SheetModule's companion object from a course element
 * repository, which is resolved from its provider on every get() call.
 */
package com.m360.android.player.courseelements.ui.sheet.di;

import com.m360.mobile.course.core.boundary.CourseElementRepository;
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_Companion_ProvideGetSheetPdfInteractorFactory implements Factory<GetSheetPdfInteractor> {
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  public SheetModule_Companion_ProvideGetSheetPdfInteractorFactory(
      Provider<CourseElementRepository> courseElementRepositoryProvider) {
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
  }

  @Override
  public GetSheetPdfInteractor get() {
    // Delegates to the static method so the same null check covers both ways of getting an
    // interactor.
    return provideGetSheetPdfInteractor(courseElementRepositoryProvider.get());
  }

  /**
   * Stores the provider only; the repository is not touched until get().
   */
  public static SheetModule_Companion_ProvideGetSheetPdfInteractorFactory create(
      Provider<CourseElementRepository> courseElementRepositoryProvider) {
    return new SheetModule_Companion_ProvideGetSheetPdfInteractorFactory(courseElementRepositoryProvider);
  }

  public static GetSheetPdfInteractor provideGetSheetPdfInteractor(
      CourseElementRepository courseElementRepository) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(SheetModule.Companion.provideGetSheetPdfInteractor(courseElementRepository));
  }
}
