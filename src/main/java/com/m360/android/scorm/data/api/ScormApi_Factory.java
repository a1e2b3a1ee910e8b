/*
 * Dagger factory for ScormApi: get() takes the current HttpClient from the provider and builds a
 * new ScormApi on every call, while create and newInstance build the factory or the API directly.
 */
package com.m360.android.scorm.data.api;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScormApi_Factory implements Factory<ScormApi> {
  private final Provider<HttpClient> clientProvider;

  public ScormApi_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ScormApi get() {
    return newInstance(clientProvider.get());
  }

  public static ScormApi_Factory create(Provider<HttpClient> clientProvider) {
    return new ScormApi_Factory(clientProvider);
  }

  public static ScormApi newInstance(HttpClient client) {
    return new ScormApi(client);
  }
}
