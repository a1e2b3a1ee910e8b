/*
 * Fills the dependency fields of a SearchFragment from four providers. A component gets an
 * injector through create and calls injectMembers for each fragment. That call takes one value
 * from each provider and assigns it, starting with the Android injector that the DaggerFragment
 * base uses, then the presenter, flow controller and analytics fields. Each static inject method
 * writes a single field, so it can also be called directly with a ready value.
 */
package com.m360.android.search.ui.main.view;

import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.ui.SearchFlowController;
import com.m360.android.search.ui.main.SearchMainContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Supplies the dispatcher that is handed to the DaggerFragment base, not to a field declared on
   * SearchFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchMainContract.Presenter> presenterProvider;

  private final Provider<SearchFlowController> flowControllerProvider;

  private final Provider<SearchAnalytics> analyticsProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchMainContract.Presenter> presenterProvider,
      Provider<SearchFlowController> flowControllerProvider,
      Provider<SearchAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchMainContract.Presenter> presenterProvider,
      Provider<SearchFlowController> flowControllerProvider,
      Provider<SearchAnalytics> analyticsProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The base-class injector is assigned before the fragment's own fields. Each provider's get is
    // called once per injection, so what the fragment receives depends on how the component scopes
    // each binding.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(SearchFragment instance,
      SearchMainContract.Presenter presenter) {
    // Writes the field directly, so the field must be visible from this package; a null presenter
    // is stored as given.
    instance.presenter = presenter;
  }

  public static void injectFlowController(SearchFragment instance,
      SearchFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(SearchFragment instance, SearchAnalytics analytics) {
    instance.analytics = analytics;
  }
}
