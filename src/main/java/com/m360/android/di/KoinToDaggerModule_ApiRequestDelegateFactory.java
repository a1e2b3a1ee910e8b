/*
 * Routes requests for ApiRequestDelegate to KoinToDaggerModule.INSTANCE and returns the non-null
 * result, one shared factory serving all callers.
 */
package com.m360.android.di;

import com.m360.mobile.util.network.ApiRequestDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ApiRequestDelegateFactory implements Factory<ApiRequestDelegate> {
  @Override
  public ApiRequestDelegate get() {
    // Whether repeated calls yield the same delegate depends solely on
    // KoinToDaggerModule.apiRequestDelegate; this factory stores nothing.
    return apiRequestDelegate();
  }

  public static KoinToDaggerModule_ApiRequestDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiRequestDelegate apiRequestDelegate() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.apiRequestDelegate());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ApiRequestDelegateFactory INSTANCE = new KoinToDaggerModule_ApiRequestDelegateFactory();
  }
}
