/*
 * Creates SearchResultsMapper for Dagger. Because the mapper has no dependencies, a single factory
 * lives in InstanceHolder and is created on the first create() call, while get() returns a new
 * mapper each time.
 */
package com.m360.android.search.data.api.mapper;

import dagger.internal.Factory;

public final class SearchResultsMapper_Factory implements Factory<SearchResultsMapper> {
  @Override
  public SearchResultsMapper get() {
    return newInstance();
  }

  public static SearchResultsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsMapper newInstance() {
    return new SearchResultsMapper();
  }

  private static final class InstanceHolder {
    static final SearchResultsMapper_Factory INSTANCE = new SearchResultsMapper_Factory();
  }
}
