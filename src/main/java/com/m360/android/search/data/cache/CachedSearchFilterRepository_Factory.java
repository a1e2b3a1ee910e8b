/*
 * Creates CachedSearchFilterRepository for Dagger. The factory is a single lazily held instance,
 * but each get() builds a new repository with empty state, so filters are shared only between
 * callers that receive the same repository.
 */
package com.m360.android.search.data.cache;

import dagger.internal.Factory;

public final class CachedSearchFilterRepository_Factory implements Factory<CachedSearchFilterRepository> {
  @Override
  public CachedSearchFilterRepository get() {
    return newInstance();
  }

  public static CachedSearchFilterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedSearchFilterRepository newInstance() {
    return new CachedSearchFilterRepository();
  }

  private static final class InstanceHolder {
    static final CachedSearchFilterRepository_Factory INSTANCE = new CachedSearchFilterRepository_Factory();
  }
}
