/*
 * Supplies the DeepLinkTransformer by passing a UI coroutine scope and a Ktor HttpClient to
 * DeepLinkModule.Companion.provideTransformer. get resolves the scope first, then the client, on
 * every call, and caches neither of them.
 */
package com.m360.android.navigation.deeplink.di;

import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkModule_Companion_ProvideTransformerFactory implements Factory<DeepLinkTransformer> {
  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * The HttpClient comes from the graph and is not created here, so whatever lifetime its provider
   * gives it also applies to the transformer's network calls.
   */
  private final Provider<HttpClient> httpClientProvider;

  public DeepLinkModule_Companion_ProvideTransformerFactory(Provider<CoroutineScope> uiScopeProvider,
      Provider<HttpClient> httpClientProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DeepLinkTransformer get() {
    return provideTransformer(uiScopeProvider.get(), httpClientProvider.get());
  }

  public static DeepLinkModule_Companion_ProvideTransformerFactory create(
      Provider<CoroutineScope> uiScopeProvider, Provider<HttpClient> httpClientProvider) {
    return new DeepLinkModule_Companion_ProvideTransformerFactory(uiScopeProvider, httpClientProvider);
  }

  public static DeepLinkTransformer provideTransformer(CoroutineScope uiScope,
      HttpClient httpClient) {
    // If the module method returns null, checkNotNullFromProvides throws. Callers of
    // provideTransformer therefore never receive null.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.provideTransformer(uiScope, httpClient));
  }
}
