/*
 * Declares the Dagger subcomponent that injects SearchFragment with SearchMainModule and places
 * its factory in the injector map under the fragment's class. It carries no scope annotation,
 * unlike the filters activity's subcomponent, so its unscoped bindings are built anew for each
 * request.
 */
package com.m360.android.search.di;

import com.m360.android.search.ui.main.di.SearchMainModule;
import com.m360.android.search.ui.main.view.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class SearchModule_SearchFragment {
  private SearchModule_SearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SearchMainModule.class)
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
