/*
 * Supplies AttemptResultCalculator objects to Dagger with no dependencies: create returns one
 * shared factory, and each get or newInstance call builds a new calculator.
 */
package com.m360.android.player.courseplayer.data.offline;

import dagger.internal.Factory;

public final class AttemptResultCalculator_Factory implements Factory<AttemptResultCalculator> {
  @Override
  public AttemptResultCalculator get() {
    return newInstance();
  }

  public static AttemptResultCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttemptResultCalculator newInstance() {
    return new AttemptResultCalculator();
  }

  /**
   * The holder's static field is built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AttemptResultCalculator_Factory INSTANCE = new AttemptResultCalculator_Factory();
  }
}
