/*
 * Supplies a Boolean flag taken from ElementViewerModule.Companion.providePlayOffline. With no
 * dependencies, create always hands out one shared factory instance.
 */
package com.m360.android.player.elementviewer.di;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElementViewerModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean; there is no null check because a boolean cannot be
    // null.
    return providePlayOffline();
  }

  public static ElementViewerModule_Companion_ProvidePlayOfflineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providePlayOffline() {
    return ElementViewerModule.Companion.providePlayOffline();
  }

  // INSTANCE is built when the holder class is first used, on the first create call, and class
  // initialisation makes that thread-safe.
  private static final class InstanceHolder {
    private static final ElementViewerModule_Companion_ProvidePlayOfflineFactory INSTANCE = new ElementViewerModule_Companion_ProvidePlayOfflineFactory();
  }
}
