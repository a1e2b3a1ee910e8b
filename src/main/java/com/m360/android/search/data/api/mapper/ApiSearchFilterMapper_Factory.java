/*
 * Creates ApiSearchFilterMapper for Dagger. The mapper has no dependencies, so create() returns
 * one shared factory held lazily in InstanceHolder, while get() still builds a new mapper on each
 * call.
 */
package com.m360.android.search.data.api.mapper;

import dagger.internal.Factory;

public final class ApiSearchFilterMapper_Factory implements Factory<ApiSearchFilterMapper> {
  @Override
  public ApiSearchFilterMapper get() {
    return newInstance();
  }

  public static ApiSearchFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiSearchFilterMapper newInstance() {
    return new ApiSearchFilterMapper();
  }

  private static final class InstanceHolder {
    static final ApiSearchFilterMapper_Factory INSTANCE = new ApiSearchFilterMapper_Factory();
  }
}
