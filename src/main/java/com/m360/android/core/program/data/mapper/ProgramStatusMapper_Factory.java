/*
 * Builds ProgramStatusMapper objects for Dagger from a UserAttemptMapper provider. get() reads the
 * provider and makes a new status mapper each time; newInstance does the same from a mapper
 * already at hand, and create wraps a provider.
 */
package com.m360.android.core.program.data.mapper;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramStatusMapper_Factory implements Factory<ProgramStatusMapper> {
  private final Provider<UserAttemptMapper> userAttemptMapperProvider;

  public ProgramStatusMapper_Factory(
      Provider<UserAttemptMapper> userAttemptMapperProvider) {
    this.userAttemptMapperProvider = userAttemptMapperProvider;
  }

  @Override
  public ProgramStatusMapper get() {
    return newInstance(userAttemptMapperProvider.get());
  }

  public static ProgramStatusMapper_Factory create(
      Provider<UserAttemptMapper> userAttemptMapperProvider) {
    return new ProgramStatusMapper_Factory(userAttemptMapperProvider);
  }

  public static ProgramStatusMapper newInstance(UserAttemptMapper userAttemptMapper) {
    return new ProgramStatusMapper(userAttemptMapper);
  }
}
