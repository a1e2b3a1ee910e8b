/*
 * Supplies RichTextUrlActivator instances for Dagger. With no dependencies, create hands out one
 * shared factory held in a nested class that the JVM initializes on first access, and get makes a
 * new activator each time.
 */
package com.m360.android.richtext;

import dagger.internal.Factory;

public final class RichTextUrlActivator_Factory implements Factory<RichTextUrlActivator> {
  @Override
  public RichTextUrlActivator get() {
    return newInstance();
  }

  public static RichTextUrlActivator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RichTextUrlActivator newInstance() {
    return new RichTextUrlActivator();
  }

  private static final class InstanceHolder {
    private static final RichTextUrlActivator_Factory INSTANCE = new RichTextUrlActivator_Factory();
  }
}
