/*
 * Provides the Ktor HttpClient to Dagger, taken from KoinToDaggerModule.INSTANCE on every get()
 * and checked for null.
 */
package com.m360.android.di;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_HttpClientFactory implements Factory<HttpClient> {
  @Override
  public HttpClient get() {
    return httpClient();
  }

  public static KoinToDaggerModule_HttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpClient httpClient() {
    // Nothing here builds or configures the client; the result is whatever the module returns, or
    // an exception if that is null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.httpClient());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_HttpClientFactory INSTANCE = new KoinToDaggerModule_HttpClientFactory();
  }
}
