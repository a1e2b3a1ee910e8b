/*
 * Supplies RandomErrorPicker to Dagger from the KoinToDaggerModule object, with one module call
 * per request.
 */
package com.m360.android.di;

import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_RandomErrorPickerFactory implements Factory<RandomErrorPicker> {
  @Override
  public RandomErrorPicker get() {
    return randomErrorPicker();
  }

  public static KoinToDaggerModule_RandomErrorPickerFactory create() {
    // Returns the holder's instance, which the JVM builds once on first access. The factory has no
    // state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static RandomErrorPicker randomErrorPicker() {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.randomErrorPicker());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_RandomErrorPickerFactory INSTANCE = new KoinToDaggerModule_RandomErrorPickerFactory();
  }
}
