/*
 * Supplies RichTextDarkModeAdapter instances for Dagger. The adapter takes no dependencies, so
 * create returns one shared factory from a lazily initialized holder, while get still builds a new
 * adapter on every call.
 */
package com.m360.android.richtext;

import dagger.internal.Factory;

public final class RichTextDarkModeAdapter_Factory implements Factory<RichTextDarkModeAdapter> {
  @Override
  public RichTextDarkModeAdapter get() {
    return newInstance();
  }

  public static RichTextDarkModeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RichTextDarkModeAdapter newInstance() {
    return new RichTextDarkModeAdapter();
  }

  private static final class InstanceHolder {
    private static final RichTextDarkModeAdapter_Factory INSTANCE = new RichTextDarkModeAdapter_Factory();
  }
}
