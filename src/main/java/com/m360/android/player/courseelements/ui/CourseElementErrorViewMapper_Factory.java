/*
 * Supplies CourseElementErrorViewMapper instances, each built around an ErrorViewMapper fetched
 * from the injected provider.
 */
package com.m360.android.player.courseelements.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseElementErrorViewMapper_Factory implements Factory<CourseElementErrorViewMapper> {
  private final Provider<ErrorViewMapper> errorViewMapperProvider;

  public CourseElementErrorViewMapper_Factory(Provider<ErrorViewMapper> errorViewMapperProvider) {
    this.errorViewMapperProvider = errorViewMapperProvider;
  }

  @Override
  public CourseElementErrorViewMapper get() {
    // The provider is called on every get, so a new mapper is built each time; any sharing comes
    // from how the provider is scoped.
    return newInstance(errorViewMapperProvider.get());
  }

  public static CourseElementErrorViewMapper_Factory create(
      Provider<ErrorViewMapper> errorViewMapperProvider) {
    return new CourseElementErrorViewMapper_Factory(errorViewMapperProvider);
  }

  /**
   * Static entry point for building the mapper directly from an ErrorViewMapper that is already
   * resolved.
   */
  public static CourseElementErrorViewMapper newInstance(ErrorViewMapper errorViewMapper) {
    return new CourseElementErrorViewMapper(errorViewMapper);
  }
}
