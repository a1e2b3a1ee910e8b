/*
 * Sets a SettingsActivity's injected fields: its base class's dispatching Android injector, then
 * its presenter, analytics and network checker. The constructor and create only store the four
 * providers. Each injectMembers call then asks every provider for one value and writes it into the
 * activity. The static inject methods write one field each and can also be called alone with a
 * ready value.
 */
package com.m360.android.navigation.settings.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.settings.SettingsContract;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // Used by the DaggerAppCompatActivity helper, not by a field that SettingsActivity declares.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  // Supplies the checker that decides whether the upload button is enabled.
  private final Provider<NetworkChecker> networkCheckerProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<FeatureAnalytics> analyticsProvider, Provider<NetworkChecker> networkCheckerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<FeatureAnalytics> analyticsProvider, Provider<NetworkChecker> networkCheckerProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider, networkCheckerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base class first, so its injector is in place before this class's fields are written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // None of these writes reads another field, so their order among themselves has no effect.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance,
      SettingsContract.Presenter presenter) {
    // Writes the field directly; presenter, analytics and networkChecker are public lateinit
    // properties, so their backing fields are visible here.
    instance.presenter = presenter;
  }

  public static void injectAnalytics(SettingsActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNetworkChecker(SettingsActivity instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }
}
