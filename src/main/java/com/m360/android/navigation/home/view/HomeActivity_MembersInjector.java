/*
 * Fills the injectable fields of a HomeActivity. injectMembers takes one value from each of three
 * providers and assigns them in a fixed order: first the Android injector through the
 * DaggerAppCompatActivity helper, then the presenter, then the analytics object.
 */
package com.m360.android.navigation.home.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.home.HomeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class injector is set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Every injectMembers call asks the providers again, so injecting the same activity twice
    // replaces its fields with the newer values.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomeContract.Presenter presenter) {
    // Direct field assignment means the presenter field must be visible to this package, not
    // private.
    instance.presenter = presenter;
  }

  public static void injectAnalytics(HomeActivity instance, FeatureAnalytics analytics) {
    // Sets the analytics field the same way, with no provider involved.
    instance.analytics = analytics;
  }
}
