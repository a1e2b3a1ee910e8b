/*
 * Declares the Dagger subcomponent that injects SearchFiltersActivity with SearchFiltersModule. It
 * is marked @ActivityScoped, so activity-scoped objects exist once per injected activity. Its
 * factory is placed in the injector map under the activity's class, and the base activity's
 * injection looks it up there.
 */
package com.m360.android.search.di;

import com.m360.android.search.ui.filter.di.SearchFiltersModule;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.class)
public abstract class SearchModule_SearchFiltersActivity {
  private SearchModule_SearchFiltersActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFiltersActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SearchFiltersModule.class)
  @ActivityScoped
  public interface SearchFiltersActivitySubcomponent extends AndroidInjector<SearchFiltersActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchFiltersActivity> {
    }
  }
}
