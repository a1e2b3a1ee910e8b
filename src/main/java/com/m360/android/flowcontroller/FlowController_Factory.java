/*
 * Hands out new FlowController objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.m360.android.flowcontroller;

import dagger.internal.Factory;

public final class FlowController_Factory implements Factory<FlowController> {
  @Override
  public FlowController get() {
    return newInstance();
  }

  public static FlowController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlowController newInstance() {
    return new FlowController();
  }

  /**
   * The holder creates the shared factory only when create() first reads INSTANCE, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final FlowController_Factory INSTANCE = new FlowController_Factory();
  }
}
