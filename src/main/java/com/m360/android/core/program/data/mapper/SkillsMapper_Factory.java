/*
 * Makes a new SkillsMapper on each get(). The factory itself takes no inputs, so create hands out
 * the single instance held by InstanceHolder.
 */
package com.m360.android.core.program.data.mapper;


import dagger.internal.Factory;

public final class SkillsMapper_Factory implements Factory<SkillsMapper> {
  @Override
  public SkillsMapper get() {
    return newInstance();
  }

  public static SkillsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkillsMapper newInstance() {
    return new SkillsMapper();
  }

  private static final class InstanceHolder {
    private static final SkillsMapper_Factory INSTANCE = new SkillsMapper_Factory();
  }
}
