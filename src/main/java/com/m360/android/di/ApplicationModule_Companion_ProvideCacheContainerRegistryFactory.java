/*
 * Supplies a CacheContainerRegistry by delegating to ApplicationModule.Companion, with a stateless
 * singleton factory since the provision needs no dependencies.
 */
package com.m360.android.di;

import com.m360.mobile.util.cache.CacheContainerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideCacheContainerRegistryFactory implements Factory<CacheContainerRegistry> {
  @Override
  public CacheContainerRegistry get() {
    // No caching here: each get call asks the companion again, so any scoping is applied by
    // whoever wraps this factory.
    return provideCacheContainerRegistry();
  }

  public static ApplicationModule_Companion_ProvideCacheContainerRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheContainerRegistry provideCacheContainerRegistry() {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCacheContainerRegistry());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCacheContainerRegistryFactory INSTANCE = new ApplicationModule_Companion_ProvideCacheContainerRegistryFactory();
  }
}
