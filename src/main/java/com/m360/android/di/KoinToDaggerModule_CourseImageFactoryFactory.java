/*
 * Supplies a CourseImageFactory to Dagger from KoinToDaggerModule.INSTANCE and null-checks the
 * result. The factory class is a stateless singleton reached through create().
 */
package com.m360.android.di;

import com.m360.mobile.course.ui.image.CourseImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CourseImageFactoryFactory implements Factory<CourseImageFactory> {
  @Override
  public CourseImageFactory get() {
    return courseImageFactory();
  }

  public static KoinToDaggerModule_CourseImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseImageFactory courseImageFactory() {
    // A null module result throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseImageFactory());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded.
     */
    private static final KoinToDaggerModule_CourseImageFactoryFactory INSTANCE = new KoinToDaggerModule_CourseImageFactoryFactory();
  }
}
