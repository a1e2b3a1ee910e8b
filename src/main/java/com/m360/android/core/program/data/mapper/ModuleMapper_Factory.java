/*
 * Makes a new ModuleMapper on every get(). Having no inputs, the factory is shared as a single
 * object that InstanceHolder creates the first time create runs.
 */
package com.m360.android.core.program.data.mapper;


import dagger.internal.Factory;

public final class ModuleMapper_Factory implements Factory<ModuleMapper> {
  @Override
  public ModuleMapper get() {
    return newInstance();
  }

  public static ModuleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleMapper newInstance() {
    return new ModuleMapper();
  }

  private static final class InstanceHolder {
    private static final ModuleMapper_Factory INSTANCE = new ModuleMapper_Factory();
  }
}
