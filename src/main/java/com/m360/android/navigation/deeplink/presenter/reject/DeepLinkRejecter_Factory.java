/*
 * Produces DeepLinkRejecter instances configured with a list of accepted domain strings taken from
 * a provider.
 */
package com.m360.android.navigation.deeplink.presenter.reject;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkRejecter_Factory implements Factory<DeepLinkRejecter> {
  private final Provider<List<String>> acceptedDomainsProvider;

  public DeepLinkRejecter_Factory(Provider<List<String>> acceptedDomainsProvider) {
    this.acceptedDomainsProvider = acceptedDomainsProvider;
  }

  /**
   * The domain list is fetched anew on each call and passed unchanged to the rejecter's
   * constructor; an empty list is forwarded as is.
   */
  @Override
  public DeepLinkRejecter get() {
    return newInstance(acceptedDomainsProvider.get());
  }

  public static DeepLinkRejecter_Factory create(
      Provider<List<String>> acceptedDomainsProvider) {
    return new DeepLinkRejecter_Factory(acceptedDomainsProvider);
  }

  public static DeepLinkRejecter newInstance(List<String> acceptedDomains) {
    return new DeepLinkRejecter(acceptedDomains);
  }
}
