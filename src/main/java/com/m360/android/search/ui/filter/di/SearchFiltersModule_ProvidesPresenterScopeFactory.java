/*
 * Gives Dagger the CoroutineScope for the filters presenter. It takes the activity from its
 * provider and passes it to SearchFiltersModule.providesPresenterScope, asking the provider again
 * on each get(). Since the scope is the activity's lifecycleScope, the same activity always yields
 * the same scope.
 */
package com.m360.android.search.ui.filter.di;

import com.m360.android.search.ui.filter.view.SearchFiltersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provides the filters screen's lifecycle scope through SearchFiltersModule.
 */
public final class SearchFiltersModule_ProvidesPresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<SearchFiltersActivity> activityProvider;

  public SearchFiltersModule_ProvidesPresenterScopeFactory(
      Provider<SearchFiltersActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesPresenterScope(activityProvider.get());
  }

  public static SearchFiltersModule_ProvidesPresenterScopeFactory create(
      Provider<SearchFiltersActivity> activityProvider) {
    return new SearchFiltersModule_ProvidesPresenterScopeFactory(activityProvider);
  }

  public static CoroutineScope providesPresenterScope(SearchFiltersActivity activity) {
    // A null from the module method fails here at once instead of surfacing later inside the
    // presenter.
    return Preconditions.checkNotNullFromProvides(SearchFiltersModule.providesPresenterScope(activity));
  }
}
