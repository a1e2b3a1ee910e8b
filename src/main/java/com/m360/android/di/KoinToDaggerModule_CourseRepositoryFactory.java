/*
 * Provides CourseRepository to Dagger by asking KoinToDaggerModule.INSTANCE each time. The value
 * is checked for null before it is returned.
 */
package com.m360.android.di;

import com.m360.mobile.course.core.boundary.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CourseRepositoryFactory implements Factory<CourseRepository> {
  // Dagger's entry point; it gives the same result as the static method.
  @Override
  public CourseRepository get() {
    return courseRepository();
  }

  // Shares one factory object, since the factory holds no fields and every call behaves the same.
  public static KoinToDaggerModule_CourseRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseRepository courseRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CourseRepositoryFactory INSTANCE = new KoinToDaggerModule_CourseRepositoryFactory();
  }
}
