/*
 * Makes a new UserAttemptMapper on every get(). With no inputs, the factory is one shared object,
 * created by InstanceHolder when create is first called.
 */
package com.m360.android.core.program.data.mapper;


import dagger.internal.Factory;

public final class UserAttemptMapper_Factory implements Factory<UserAttemptMapper> {
  @Override
  public UserAttemptMapper get() {
    return newInstance();
  }

  public static UserAttemptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAttemptMapper newInstance() {
    return new UserAttemptMapper();
  }

  private static final class InstanceHolder {
    private static final UserAttemptMapper_Factory INSTANCE = new UserAttemptMapper_Factory();
  }
}
