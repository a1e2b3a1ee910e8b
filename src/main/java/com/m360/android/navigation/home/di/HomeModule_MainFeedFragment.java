/*
 * Registers MainFeedFragment for Dagger's Android injection. It declares a fragment-scoped
 * subcomponent using only MainFeedModule, unlike the catalog fragment's, and binds its factory
 * into the class-keyed injector map, so injecting a MainFeedFragment creates that subcomponent and
 * fills the fragment's fields.
 */
package com.m360.android.navigation.home.di;

import com.m360.android.navigation.feed.main.di.MainFeedModule;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.class)
public abstract class HomeModule_MainFeedFragment {
  private HomeModule_MainFeedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainFeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFeedFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainFeedModule.class)
  @FragmentScoped
  public interface MainFeedFragmentSubcomponent extends AndroidInjector<MainFeedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainFeedFragment> {
    }
  }
}
