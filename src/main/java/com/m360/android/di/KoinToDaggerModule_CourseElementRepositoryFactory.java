/*
 * Exposes CourseElementRepository to Dagger. get() forwards to the static
 * courseElementRepository(), which pulls the object from KoinToDaggerModule.INSTANCE and
 * null-checks it.
 */
package com.m360.android.di;

import com.m360.mobile.course.core.boundary.CourseElementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CourseElementRepositoryFactory implements Factory<CourseElementRepository> {
  @Override
  public CourseElementRepository get() {
    // Nothing is cached, so two get() calls yield the same object only if the module returns the
    // same one.
    return courseElementRepository();
  }

  public static KoinToDaggerModule_CourseElementRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseElementRepository courseElementRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseElementRepository());
  }

  // Created lazily on the first create() call.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CourseElementRepositoryFactory INSTANCE = new KoinToDaggerModule_CourseElementRepositoryFactory();
  }
}
