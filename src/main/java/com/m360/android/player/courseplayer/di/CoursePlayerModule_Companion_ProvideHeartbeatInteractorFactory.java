/*
 * Builds a HeartbeatInteractor from a course player repository, a Heartbeater and a
 * RandomErrorPicker. The three providers are stored at construction and resolved only when get()
 * runs. get() then passes the values to CoursePlayerModule.Companion.provideHeartbeatInteractor.
 * No result is kept, so repeated get() calls each go through the module method again.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory implements Factory<HeartbeatInteractor> {
  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  public CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory(
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public HeartbeatInteractor get() {
    // The repository is fetched first, then the heartbeater, then the error picker. All three are
    // resolved before the module method is invoked.
    return provideHeartbeatInteractor(coursePlayerRepositoryProvider.get(), heartbeaterProvider.get(), errorPickerProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory create(
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider,
      Provider<RandomErrorPicker> errorPickerProvider) {
    return new CoursePlayerModule_Companion_ProvideHeartbeatInteractorFactory(coursePlayerRepositoryProvider, heartbeaterProvider, errorPickerProvider);
  }

  public static HeartbeatInteractor provideHeartbeatInteractor(
      CoursePlayerRepository coursePlayerRepository, Heartbeater heartbeater,
      RandomErrorPicker errorPicker) {
    // A null interactor from the module method is rejected here with a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideHeartbeatInteractor(coursePlayerRepository, heartbeater, errorPicker));
  }
}
