/*
 * Declares the Dagger subcomponent that injects CatalogSectionActivity, with CatalogSectionModule
 * and the ActivityScoped scope, and puts its factory in the injector map under the activity's
 * class so dagger-android can find it when the activity asks to be injected.
 */
package com.m360.android.catalog.di;

import com.m360.android.catalog.ui.section.di.CatalogSectionModule;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.class)
public abstract class CatalogModule_CatalogSectionActivity {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CatalogModule_CatalogSectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogSectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogSectionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CatalogSectionModule.class)
  @ActivityScoped
  public interface CatalogSectionActivitySubcomponent extends AndroidInjector<CatalogSectionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CatalogSectionActivity> {
    }
  }
}
