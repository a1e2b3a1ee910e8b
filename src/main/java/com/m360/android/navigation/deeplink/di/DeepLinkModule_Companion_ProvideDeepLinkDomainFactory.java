/*
 * Supplies the list of deep-link domain strings that
 * DeepLinkModule.Companion.provideDeepLinkDomain derives from a Context. Each get call resolves
 * the Context again and recomputes the list.
 */
package com.m360.android.navigation.deeplink.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkModule_Companion_ProvideDeepLinkDomainFactory implements Factory<List<String>> {
  private final Provider<Context> contextProvider;

  public DeepLinkModule_Companion_ProvideDeepLinkDomainFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return provideDeepLinkDomain(contextProvider.get());
  }

  public static DeepLinkModule_Companion_ProvideDeepLinkDomainFactory create(
      Provider<Context> contextProvider) {
    return new DeepLinkModule_Companion_ProvideDeepLinkDomainFactory(contextProvider);
  }

  public static List<String> provideDeepLinkDomain(Context context) {
    // A null list from the module method causes an exception here. An empty list passes the check
    // unchanged.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.provideDeepLinkDomain(context));
  }
}
