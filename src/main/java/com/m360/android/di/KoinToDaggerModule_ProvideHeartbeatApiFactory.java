/*
 * Lets Dagger inject the HeartbeatApi that KoinToDaggerModule supplies, after checking it for
 * null.
 */
package com.m360.android.di;

import com.m360.mobile.attempt.data.api.HeartbeatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ProvideHeartbeatApiFactory implements Factory<HeartbeatApi> {
  @Override
  public HeartbeatApi get() {
    // Asks the module on each call, so whether the HeartbeatApi is fresh or shared follows from
    // the module alone.
    return provideHeartbeatApi();
  }

  public static KoinToDaggerModule_ProvideHeartbeatApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeartbeatApi provideHeartbeatApi() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.provideHeartbeatApi());
  }

  private static final class InstanceHolder {
    /**
     * A single stateless instance.
     */
    private static final KoinToDaggerModule_ProvideHeartbeatApiFactory INSTANCE = new KoinToDaggerModule_ProvideHeartbeatApiFactory();
  }
}
