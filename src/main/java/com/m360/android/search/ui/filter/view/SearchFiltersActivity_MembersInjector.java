/*
 * Fills the injected fields of SearchFiltersActivity: first the Android injector its Dagger base
 * class needs, then the presenter. Both are fetched from their providers at each injection, so
 * every injected activity gets whatever those providers give at that moment.
 */
package com.m360.android.search.ui.filter.view;

import com.m360.android.search.ui.filter.SearchFiltersContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchFiltersActivity_MembersInjector implements MembersInjector<SearchFiltersActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchFiltersContract.Presenter> presenterProvider;

  public SearchFiltersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchFiltersContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFiltersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchFiltersContract.Presenter> presenterProvider) {
    return new SearchFiltersActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchFiltersActivity instance) {
    // The base class's injector is set before the presenter, following the class hierarchy; both
    // are set before onCreate goes on.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchFiltersActivity instance,
      SearchFiltersContract.Presenter presenter) {
    // A lateinit property's backing field has the property's visibility, which lets this class
    // assign it directly.
    instance.presenter = presenter;
  }
}
