/*
 * Gives Dagger the CoroutineScope for the search presenter. It takes the fragment from its
 * provider and passes it to SearchMainModule.providesCoroutineScope, asking the provider again on
 * each get(). The static methods let the component call the module directly.
 */
package com.m360.android.search.ui.main.di;

import com.m360.android.search.ui.main.view.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provides the search fragment's lifecycle scope through SearchMainModule.
 */
public final class SearchMainModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<SearchFragment> fragmentProvider;

  public SearchMainModule_ProvidesCoroutineScopeFactory(Provider<SearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(fragmentProvider.get());
  }

  public static SearchMainModule_ProvidesCoroutineScopeFactory create(
      Provider<SearchFragment> fragmentProvider) {
    return new SearchMainModule_ProvidesCoroutineScopeFactory(fragmentProvider);
  }

  public static CoroutineScope providesCoroutineScope(SearchFragment fragment) {
    // Fails at once if the module method returns null, instead of handing the presenter a null
    // scope.
    return Preconditions.checkNotNullFromProvides(SearchMainModule.providesCoroutineScope(fragment));
  }
}
