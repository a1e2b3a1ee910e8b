/*
 * Provides CourseContextRepository to Dagger by delegating to KoinToDaggerModule.INSTANCE.
 * create() returns a single shared factory, and get() queries the module again on every call.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.data.CourseContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CourseContextRepositoryFactory implements Factory<CourseContextRepository> {
  // Implements the Provider contract that Dagger calls.
  @Override
  public CourseContextRepository get() {
    return courseContextRepository();
  }

  public static KoinToDaggerModule_CourseContextRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseContextRepository courseContextRepository() {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseContextRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CourseContextRepositoryFactory INSTANCE = new KoinToDaggerModule_CourseContextRepositoryFactory();
  }
}
