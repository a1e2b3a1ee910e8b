/*
 * Makes GetCourseProgress injectable with Dagger by reading it from KoinToDaggerModule.INSTANCE.
 * create() returns a shared factory that has no fields.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.core.interactor.GetCourseProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetCourseProgressFactory implements Factory<GetCourseProgress> {
  @Override
  public GetCourseProgress get() {
    return getCourseProgress();
  }

  public static KoinToDaggerModule_GetCourseProgressFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCourseProgress getCourseProgress() {
    // Returns the module's object as it is when it is non-null, and throws NullPointerException
    // when it is null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getCourseProgress());
  }

  // Lazy holder; JVM class initialization makes its creation thread-safe.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetCourseProgressFactory INSTANCE = new KoinToDaggerModule_GetCourseProgressFactory();
  }
}
