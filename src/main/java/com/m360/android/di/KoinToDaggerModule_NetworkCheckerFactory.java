/*
 * Supplies NetworkChecker to Dagger by delegating to KoinToDaggerModule.INSTANCE.networkChecker()
 * and rejecting null. The factory itself holds no state.
 */
package com.m360.android.di;

import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_NetworkCheckerFactory implements Factory<NetworkChecker> {
  @Override
  public NetworkChecker get() {
    // No caching, so whether calls return the same object depends on the module.
    return networkChecker();
  }

  public static KoinToDaggerModule_NetworkCheckerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkChecker networkChecker() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.networkChecker());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access.
     */
    private static final KoinToDaggerModule_NetworkCheckerFactory INSTANCE = new KoinToDaggerModule_NetworkCheckerFactory();
  }
}
