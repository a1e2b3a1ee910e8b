/*
 * Builds CourseElementFragmentFactory, which needs no dependencies, so one shared factory object
 * serves every request.
 */
package com.m360.android.player.courseelements.ui;

import dagger.internal.Factory;

public final class CourseElementFragmentFactory_Factory implements Factory<CourseElementFragmentFactory> {
  @Override
  public CourseElementFragmentFactory get() {
    return newInstance();
  }

  public static CourseElementFragmentFactory_Factory create() {
    // Always returns the same holder instance, while get still constructs a new
    // CourseElementFragmentFactory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CourseElementFragmentFactory newInstance() {
    return new CourseElementFragmentFactory();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first loaded, which happens through
   * create.
   */
  private static final class InstanceHolder {
    private static final CourseElementFragmentFactory_Factory INSTANCE = new CourseElementFragmentFactory_Factory();
  }
}
