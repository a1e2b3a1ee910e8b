/*
 * Supplies TimeToTextMapper to Dagger from the KoinToDaggerModule object. It fails with
 * NullPointerException if the module returns null.
 */
package com.m360.android.di;

import com.m360.mobile.util.TimeToTextMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_TimeToTextMapperFactory implements Factory<TimeToTextMapper> {
  @Override
  public TimeToTextMapper get() {
    // Delegates to the static timeToTextMapper(), so both routes make the same single module call.
    return timeToTextMapper();
  }

  public static KoinToDaggerModule_TimeToTextMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeToTextMapper timeToTextMapper() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.timeToTextMapper());
  }

  private static final class InstanceHolder {
    /**
     * One stateless instance serves all callers.
     */
    private static final KoinToDaggerModule_TimeToTextMapperFactory INSTANCE = new KoinToDaggerModule_TimeToTextMapperFactory();
  }
}
