/*
 * Dagger factory for the HeartbeatInteractor, built by ScormPlayerModule.Companion from the course
 * player repository, a Heartbeater and a RandomErrorPicker. Each get asks all three providers
 * anew, so whether instances are shared depends on how those providers are scoped, not on this
 * class.
 */
package com.m360.android.scorm.di;

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory implements Factory<HeartbeatInteractor> {
  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory(Provider<CoursePlayerRepository> coursePlayerRepositoryProvider, Provider<Heartbeater> heartbeaterProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
    this.errorPickerProvider = errorPickerProvider;
  }

  @Override
  public HeartbeatInteractor get() {
    // Arguments are fetched in the order the module function takes them: repository, heartbeater,
    // error picker.
    return provideHeartbeatInteractor(coursePlayerRepositoryProvider.get(), heartbeaterProvider.get(), errorPickerProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory create(Provider<CoursePlayerRepository> coursePlayerRepositoryProvider, Provider<Heartbeater> heartbeaterProvider, Provider<RandomErrorPicker> errorPickerProvider) {
    return new ScormPlayerModule_Companion_ProvideHeartbeatInteractorFactory(coursePlayerRepositoryProvider, heartbeaterProvider, errorPickerProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies. A null from the module
   * throws NullPointerException instead of being injected.
   */
  public static HeartbeatInteractor provideHeartbeatInteractor(CoursePlayerRepository coursePlayerRepository, Heartbeater heartbeater, RandomErrorPicker errorPicker) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideHeartbeatInteractor(coursePlayerRepository, heartbeater, errorPicker));
  }
}
