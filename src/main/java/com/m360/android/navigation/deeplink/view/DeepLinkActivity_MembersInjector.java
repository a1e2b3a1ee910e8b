/*
 * Fills the injected fields of a DeepLinkActivity after the activity object exists: the Android
 * injector held by its Dagger base class, the deep-link presenter and the feature analytics.
 * injectMembers reads each provider once per call and hands each value to a static setter. Each
 * setter can also be called alone to set just that one field.
 */
package com.m360.android.navigation.deeplink.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.deeplink.DeepLinkContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deepLinkPresenterProvider = deepLinkPresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new DeepLinkActivity_MembersInjector(androidInjectorProvider, deepLinkPresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The base-class injector is set before the activity's own fields, so superclass state is in
    // place first; the call compiles only because DeepLinkActivity derives from
    // DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A new get() per injection means the activity receives whatever the presenter binding yields
    // at that moment, which is a fresh presenter unless the binding is scoped.
    injectDeepLinkPresenter(instance, deepLinkPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDeepLinkPresenter(DeepLinkActivity instance,
      DeepLinkContract.Presenter deepLinkPresenter) {
    // The field is written directly from this class, so it must not be private in
    // DeepLinkActivity.
    instance.deepLinkPresenter = deepLinkPresenter;
  }

  public static void injectAnalytics(DeepLinkActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }
}
