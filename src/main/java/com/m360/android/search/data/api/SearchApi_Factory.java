/*
 * Creates SearchApi for Dagger from an HttpClient provider. get() asks the provider for a client
 * each time and builds a new SearchApi through newInstance, while create() only stores the
 * provider.
 */
package com.m360.android.search.data.api;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchApi_Factory implements Factory<SearchApi> {
  private final Provider<HttpClient> clientProvider;

  public SearchApi_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchApi get() {
    return newInstance(clientProvider.get());
  }

  public static SearchApi_Factory create(Provider<HttpClient> clientProvider) {
    return new SearchApi_Factory(clientProvider);
  }

  public static SearchApi newInstance(HttpClient client) {
    return new SearchApi(client);
  }
}
