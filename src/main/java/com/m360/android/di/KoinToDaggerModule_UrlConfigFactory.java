/*
 * Gives Dagger the UrlConfig held by the KoinToDaggerModule object, after checking it for null.
 */
package com.m360.android.di;

import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_UrlConfigFactory implements Factory<UrlConfig> {
  @Override
  public UrlConfig get() {
    // Each call re-reads the module, so any change in what it returns reaches later injections.
    return urlConfig();
  }

  public static KoinToDaggerModule_UrlConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlConfig urlConfig() {
    // A null throws here.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.urlConfig());
  }

  private static final class InstanceHolder {
    /**
     * A single shared factory.
     */
    private static final KoinToDaggerModule_UrlConfigFactory INSTANCE = new KoinToDaggerModule_UrlConfigFactory();
  }
}
