/*
 * Builds DeepLinkTransformer instances for Dagger, taking an HttpClient and a CoroutineScope from
 * their providers each time get() is called. newInstance does the same construction from ready
 * values, so callers that already hold a client and scope can skip the providers.
 */
package com.m360.android.navigation.deeplink.presenter.transform;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkTransformer_Factory implements Factory<DeepLinkTransformer> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DeepLinkTransformer_Factory(Provider<HttpClient> clientProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeepLinkTransformer get() {
    // Both providers are queried on every call, so whether transformers share one client and scope
    // depends on how those bindings are scoped, not on this factory.
    return newInstance(clientProvider.get(), scopeProvider.get());
  }

  public static DeepLinkTransformer_Factory create(Provider<HttpClient> clientProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DeepLinkTransformer_Factory(clientProvider, scopeProvider);
  }

  public static DeepLinkTransformer newInstance(HttpClient client, CoroutineScope scope) {
    return new DeepLinkTransformer(client, scope);
  }
}
