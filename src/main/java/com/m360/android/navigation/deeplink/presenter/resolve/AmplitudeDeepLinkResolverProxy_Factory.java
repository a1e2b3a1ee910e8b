/*
 * Builds an AmplitudeDeepLinkResolverProxy from a DeepLinkResolver and a FeatureAnalytics
 * instance, each from its own provider. get() asks the resolver provider first and the analytics
 * provider second, then passes both to newInstance, which calls the proxy's constructor.
 */
package com.m360.android.navigation.deeplink.presenter.resolve;

import com.m360.android.core.amplitude.FeatureAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeDeepLinkResolverProxy_Factory implements Factory<AmplitudeDeepLinkResolverProxy> {
  /**
   * The proxy itself implements the type it receives here, so binding this provider to the proxy
   * would feed a proxy into itself; the binding must point at another DeepLinkResolver.
   */
  private final Provider<DeepLinkResolver> deepLinkResolverProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  public AmplitudeDeepLinkResolverProxy_Factory(
      Provider<DeepLinkResolver> deepLinkResolverProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * A new proxy is constructed per call, wrapping whatever resolver instance the provider returns
   * at that time.
   */
  @Override
  public AmplitudeDeepLinkResolverProxy get() {
    return newInstance(deepLinkResolverProvider.get(), analyticsProvider.get());
  }

  public static AmplitudeDeepLinkResolverProxy_Factory create(
      Provider<DeepLinkResolver> deepLinkResolverProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new AmplitudeDeepLinkResolverProxy_Factory(deepLinkResolverProvider, analyticsProvider);
  }

  public static AmplitudeDeepLinkResolverProxy newInstance(DeepLinkResolver deepLinkResolver,
      FeatureAnalytics analytics) {
    return new AmplitudeDeepLinkResolverProxy(deepLinkResolver, analytics);
  }
}
