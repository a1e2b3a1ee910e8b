/*
 * Builds an ErrorViewMapper from whatever Context binding the graph supplies, fetching that
 * Context again on each get.
 */
package com.m360.android.player.courseelements.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorViewMapper_Factory implements Factory<ErrorViewMapper> {
  private final Provider<Context> contextProvider;

  public ErrorViewMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorViewMapper get() {
    // The provider decides which Context is used; this factory caches neither the Context nor the
    // mapper.
    return newInstance(contextProvider.get());
  }

  public static ErrorViewMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorViewMapper_Factory(contextProvider);
  }

  public static ErrorViewMapper newInstance(Context context) {
    return new ErrorViewMapper(context);
  }
}
