/*
 * Dagger factory for DurationMapper: it has no state, so create returns one shared instance from a
 * lazily loaded holder class, while get builds a new mapper each time.
 */
package com.m360.android.core.training.mapper;


import dagger.internal.Factory;

public final class DurationMapper_Factory implements Factory<DurationMapper> {
  @Override
  public DurationMapper get() {
    return newInstance();
  }

  public static DurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationMapper newInstance() {
    return new DurationMapper();
  }

  private static final class InstanceHolder {
    private static final DurationMapper_Factory INSTANCE = new DurationMapper_Factory();
  }
}
