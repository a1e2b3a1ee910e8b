/*
 * Injects the fields of a MyGroupsActivity: the Android injector, the presenter and the analytics
 * object. On every injectMembers call, each value is pulled from its provider and written straight
 * to the activity's field, in that order.
 */
package com.m360.android.navigation.groups.mygroups.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.groups.mygroups.MyGroupsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Silences the unchecked and raw-type warnings tied to the provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyGroupsActivity_MembersInjector implements MembersInjector<MyGroupsActivity> {
  // Source of the androidInjector field inherited from DaggerAppCompatActivity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Providers are held and only resolved when injectMembers runs.
  private final Provider<MyGroupsContract.Presenter> presenterProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  // Takes the three providers in the order they are injected.
  public MyGroupsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyGroupsContract.Presenter> presenterProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static entry point with the same provider order.
  public static MembersInjector<MyGroupsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyGroupsContract.Presenter> presenterProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new MyGroupsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MyGroupsActivity instance) {
    // The Android injector is set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Analytics is set last, after the presenter.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(MyGroupsActivity instance,
      MyGroupsContract.Presenter presenter) {
    // Writes the field directly, without any check.
    instance.presenter = presenter;
  }

  public static void injectAnalytics(MyGroupsActivity instance, FeatureAnalytics analytics) {
    // Writes the field directly, without any check.
    instance.analytics = analytics;
  }
}
