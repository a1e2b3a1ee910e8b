/*
 * Supplies CoursePlayerRepositoryImpl objects to Dagger with no dependencies: create returns one
 * shared factory, and each get or newInstance call builds a new repository.
 */
package com.m360.android.player.courseplayer.data;

import dagger.internal.Factory;

public final class CoursePlayerRepositoryImpl_Factory implements Factory<CoursePlayerRepositoryImpl> {
  @Override
  public CoursePlayerRepositoryImpl get() {
    return newInstance();
  }

  public static CoursePlayerRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoursePlayerRepositoryImpl newInstance() {
    return new CoursePlayerRepositoryImpl();
  }

  /**
   * The holder's static field is built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CoursePlayerRepositoryImpl_Factory INSTANCE = new CoursePlayerRepositoryImpl_Factory();
  }
}
