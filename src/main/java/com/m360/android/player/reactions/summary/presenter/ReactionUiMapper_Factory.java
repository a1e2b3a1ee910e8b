/*
 * Supplies ReactionUiMapper objects, which take no dependencies, so one shared factory instance
 * serves every caller.
 */
package com.m360.android.player.reactions.summary.presenter;

import dagger.internal.Factory;

public final class ReactionUiMapper_Factory implements Factory<ReactionUiMapper> {
  @Override
  public ReactionUiMapper get() {
    return newInstance();
  }

  public static ReactionUiMapper_Factory create() {
    // Returns the single INSTANCE instead of building a factory, yet each get() on it still makes
    // a new ReactionUiMapper.
    return InstanceHolder.INSTANCE;
  }

  public static ReactionUiMapper newInstance() {
    return new ReactionUiMapper();
  }

  /**
   * JVM class initialisation creates INSTANCE on first access through create and guarantees it is
   * made once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ReactionUiMapper_Factory INSTANCE = new ReactionUiMapper_Factory();
  }
}
