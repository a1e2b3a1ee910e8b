/*
 * Supplies a CustomReactionImageFactory to Dagger, obtained through
 * KoinToDaggerModule.INSTANCE.getCustomReactionsImageFactory() and null-checked. create() always
 * returns one stateless factory.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.ui.CustomReactionImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetCustomReactionsImageFactoryFactory implements Factory<CustomReactionImageFactory> {
  @Override
  public CustomReactionImageFactory get() {
    // Each call goes back to the module; this class stores nothing between calls.
    return getCustomReactionsImageFactory();
  }

  public static KoinToDaggerModule_GetCustomReactionsImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomReactionImageFactory getCustomReactionsImageFactory() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getCustomReactionsImageFactory());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetCustomReactionsImageFactoryFactory INSTANCE = new KoinToDaggerModule_GetCustomReactionsImageFactoryFactory();
  }
}
