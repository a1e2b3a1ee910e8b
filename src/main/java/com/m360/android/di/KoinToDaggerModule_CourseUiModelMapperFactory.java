/*
 * Makes CourseUiModelMapper available to Dagger by forwarding to
 * KoinToDaggerModule.INSTANCE.courseUiModelMapper() and rejecting a null result.
 */
package com.m360.android.di;

import com.m360.mobile.player.course.ui.CourseUiModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CourseUiModelMapperFactory implements Factory<CourseUiModelMapper> {
  @Override
  public CourseUiModelMapper get() {
    // Delegates to the static method, so the instance path and static callers share one
    // null-checked lookup.
    return courseUiModelMapper();
  }

  public static KoinToDaggerModule_CourseUiModelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseUiModelMapper courseUiModelMapper() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.courseUiModelMapper());
  }

  // Lazy, thread-safe singleton created through class initialization.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CourseUiModelMapperFactory INSTANCE = new KoinToDaggerModule_CourseUiModelMapperFactory();
  }
}
