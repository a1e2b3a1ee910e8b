/*
 * Supplies the course id String by getting the CoursePlayerActivity and passing it to
 * CoursePlayerModule.Companion.provideCourseId. Each get() call repeats the lookup instead of
 * storing the id.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideCourseIdFactory implements Factory<String> {
  /**
   * The activity is read only inside get(), never in the constructor.
   */
  private final Provider<CoursePlayerActivity> coursePlayerActivityProvider;

  public CoursePlayerModule_Companion_ProvideCourseIdFactory(
      Provider<CoursePlayerActivity> coursePlayerActivityProvider) {
    this.coursePlayerActivityProvider = coursePlayerActivityProvider;
  }

  @Override
  public String get() {
    return provideCourseId(coursePlayerActivityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideCourseIdFactory create(
      Provider<CoursePlayerActivity> coursePlayerActivityProvider) {
    return new CoursePlayerModule_Companion_ProvideCourseIdFactory(coursePlayerActivityProvider);
  }

  public static String provideCourseId(CoursePlayerActivity coursePlayerActivity) {
    // A null id from the module method becomes a NullPointerException here, so an injected course
    // id is never null.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideCourseId(coursePlayerActivity));
  }
}
