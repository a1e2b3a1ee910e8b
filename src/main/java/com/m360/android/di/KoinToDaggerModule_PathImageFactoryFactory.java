/*
 * Serves PathImageFactory to Dagger from the KoinToDaggerModule object. The factory keeps no
 * state, so create() always returns the same shared instance.
 */
package com.m360.android.di;

import com.m360.mobile.path.ui.image.PathImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_PathImageFactoryFactory implements Factory<PathImageFactory> {
  @Override
  public PathImageFactory get() {
    return pathImageFactory();
  }

  public static KoinToDaggerModule_PathImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PathImageFactory pathImageFactory() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.pathImageFactory());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, the first time create() touches the holder.
     */
    private static final KoinToDaggerModule_PathImageFactoryFactory INSTANCE = new KoinToDaggerModule_PathImageFactoryFactory();
  }
}
