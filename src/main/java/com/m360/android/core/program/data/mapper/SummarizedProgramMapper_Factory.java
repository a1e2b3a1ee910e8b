/*
 * Builds SummarizedProgramMapper objects for Dagger from a DurationMapper provider. Each get()
 * reads the provider and makes a new mapper; create wraps a provider, and newInstance takes a
 * DurationMapper directly.
 */
package com.m360.android.core.program.data.mapper;

import com.m360.android.core.training.mapper.DurationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummarizedProgramMapper_Factory implements Factory<SummarizedProgramMapper> {
  private final Provider<DurationMapper> durationMapperProvider;

  public SummarizedProgramMapper_Factory(
      Provider<DurationMapper> durationMapperProvider) {
    this.durationMapperProvider = durationMapperProvider;
  }

  @Override
  public SummarizedProgramMapper get() {
    return newInstance(durationMapperProvider.get());
  }

  public static SummarizedProgramMapper_Factory create(
      Provider<DurationMapper> durationMapperProvider) {
    return new SummarizedProgramMapper_Factory(durationMapperProvider);
  }

  public static SummarizedProgramMapper newInstance(DurationMapper durationMapper) {
    return new SummarizedProgramMapper(durationMapper);
  }
}
