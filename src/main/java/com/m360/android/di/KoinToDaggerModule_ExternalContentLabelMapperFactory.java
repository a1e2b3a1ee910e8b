/*
 * Serves ExternalContentLabelMapper to Dagger. The static externalContentLabelMapper() fetches it
 * from KoinToDaggerModule.INSTANCE and null-checks it, and get() just calls that.
 */
package com.m360.android.di;

import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ExternalContentLabelMapperFactory implements Factory<ExternalContentLabelMapper> {
  @Override
  public ExternalContentLabelMapper get() {
    return externalContentLabelMapper();
  }

  // Never allocates: it always hands back the holder's instance, which is built the first time
  // this runs.
  public static KoinToDaggerModule_ExternalContentLabelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalContentLabelMapper externalContentLabelMapper() {
    // Fails fast with NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.externalContentLabelMapper());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ExternalContentLabelMapperFactory INSTANCE = new KoinToDaggerModule_ExternalContentLabelMapperFactory();
  }
}
