/*
 * Serves UserImageFactory to Dagger from KoinToDaggerModule.userImageFactory().
 */
package com.m360.android.di;

import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_UserImageFactoryFactory implements Factory<UserImageFactory> {
  @Override
  public UserImageFactory get() {
    // Gives the same outcome as the static userImageFactory(): one module call, a null check, no
    // caching.
    return userImageFactory();
  }

  public static KoinToDaggerModule_UserImageFactoryFactory create() {
    // The holder builds this factory once, the first time create() runs, and every later caller
    // shares it.
    return InstanceHolder.INSTANCE;
  }

  public static UserImageFactory userImageFactory() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.userImageFactory());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_UserImageFactoryFactory INSTANCE = new KoinToDaggerModule_UserImageFactoryFactory();
  }
}
