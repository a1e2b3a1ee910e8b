/*
 * Provides a GroupImageFactory to Dagger, fetched from KoinToDaggerModule.INSTANCE and
 * null-checked on each get().
 */
package com.m360.android.di;

import com.m360.mobile.group.ui.image.GroupImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GroupImageFactoryFactory implements Factory<GroupImageFactory> {
  @Override
  public GroupImageFactory get() {
    return groupImageFactory();
  }

  // Returns the single shared factory; it carries no state, so one object is enough for all
  // callers.
  public static KoinToDaggerModule_GroupImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupImageFactory groupImageFactory() {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.groupImageFactory());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GroupImageFactoryFactory INSTANCE = new KoinToDaggerModule_GroupImageFactoryFactory();
  }
}
