/*
 * Registers CatalogFragment for Dagger's Android injection. It declares a fragment-scoped
 * subcomponent built from CatalogMainModule and FragmentManagerModule, and binds that
 * subcomponent's factory into the map keyed by fragment class, so injecting a CatalogFragment
 * creates a new subcomponent for it.
 */
package com.m360.android.navigation.home.di;

import com.m360.android.catalog.ui.main.di.CatalogMainModule;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.util.di.FragmentManagerModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_CatalogFragment.CatalogFragmentSubcomponent.class)
public abstract class HomeModule_CatalogFragment {
  /**
   * The class only carries Dagger declarations and is never instantiated.
   */
  private HomeModule_CatalogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {CatalogMainModule.class, FragmentManagerModule.class})
  @FragmentScoped
  public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CatalogFragment> {
    }
  }
}
