/*
 * Builds CoursePlayerUiModelMapper instances whose only dependency is an ErrorViewMapper. get()
 * reads that provider and passes the value to newInstance, which calls the mapper constructor.
 */
package com.m360.android.player.courseplayer.ui.presenter;

import com.m360.android.player.courseelements.ui.ErrorViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePlayerUiModelMapper_Factory implements Factory<CoursePlayerUiModelMapper> {
  private final Provider<ErrorViewMapper> errorMapperProvider;

  public CoursePlayerUiModelMapper_Factory(Provider<ErrorViewMapper> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public CoursePlayerUiModelMapper get() {
    // A new mapper is made on each call, and the error mapper is fetched again each time.
    return newInstance(errorMapperProvider.get());
  }

  public static CoursePlayerUiModelMapper_Factory create(
      Provider<ErrorViewMapper> errorMapperProvider) {
    return new CoursePlayerUiModelMapper_Factory(errorMapperProvider);
  }

  public static CoursePlayerUiModelMapper newInstance(ErrorViewMapper errorMapper) {
    return new CoursePlayerUiModelMapper(errorMapper);
  }
}
