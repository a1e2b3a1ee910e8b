/*
 * Supplies an ErrorUiModelMapper from ApplicationModule.Companion through one shared, field-free
 * factory instance.
 */
package com.m360.android.di;

import com.m360.mobile.design.ErrorUiModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideErrorUiModelMapperFactory implements Factory<ErrorUiModelMapper> {
  @Override
  public ErrorUiModelMapper get() {
    return provideErrorUiModelMapper();
  }

  // Returns the holder's instance; the nested holder class defers creating it until first use, and
  // class-initialization rules make that creation happen once.
  public static ApplicationModule_Companion_ProvideErrorUiModelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorUiModelMapper provideErrorUiModelMapper() {
    // A null from the companion becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideErrorUiModelMapper());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideErrorUiModelMapperFactory INSTANCE = new ApplicationModule_Companion_ProvideErrorUiModelMapperFactory();
  }
}
