/*
 * Bridges KoinToDaggerModule.programImageFactory() into Dagger as a Factory<ProgramImageFactory>.
 * The factory needs no constructor inputs, so it is kept as a single shared instance.
 */
package com.m360.android.di;

import com.m360.mobile.program.ui.image.ProgramImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ProgramImageFactoryFactory implements Factory<ProgramImageFactory> {
  @Override
  public ProgramImageFactory get() {
    return programImageFactory();
  }

  public static KoinToDaggerModule_ProgramImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgramImageFactory programImageFactory() {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.programImageFactory());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ProgramImageFactoryFactory INSTANCE = new KoinToDaggerModule_ProgramImageFactoryFactory();
  }
}
