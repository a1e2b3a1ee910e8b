/*
 * Exposes OfflineApi to Dagger, reading it from KoinToDaggerModule.INSTANCE on every get() and
 * checking it for null.
 */
package com.m360.android.di;

import com.m360.mobile.offline.data.api.OfflineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_OfflineApiFactory implements Factory<OfflineApi> {
  @Override
  public OfflineApi get() {
    return offlineApi();
  }

  // Returns the one lazily built factory, so repeated calls never allocate.
  public static KoinToDaggerModule_OfflineApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineApi offlineApi() {
    // Throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.offlineApi());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_OfflineApiFactory INSTANCE = new KoinToDaggerModule_OfflineApiFactory();
  }
}
