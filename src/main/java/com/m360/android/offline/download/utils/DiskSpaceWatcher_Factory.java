/*
 * Dagger factory that builds a DiskSpaceWatcher from a provided Context, resolving the provider
 * only when get is called.
 */
package com.m360.android.offline.download.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskSpaceWatcher_Factory implements Factory<DiskSpaceWatcher> {
  private final Provider<Context> contextProvider;

  public DiskSpaceWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskSpaceWatcher get() {
    // Every call resolves the Context provider again and returns a new watcher.
    return newInstance(contextProvider.get());
  }

  public static DiskSpaceWatcher_Factory create(Provider<Context> contextProvider) {
    return new DiskSpaceWatcher_Factory(contextProvider);
  }

  public static DiskSpaceWatcher newInstance(Context context) {
    return new DiskSpaceWatcher(context);
  }
}
