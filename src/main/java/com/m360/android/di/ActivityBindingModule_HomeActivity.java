/*
 * Wires HomeActivity into the Android injector's class-keyed map of subcomponent factories. Each
 * HomeActivity gets its own subcomponent, which combines FragmentManagerActivityModule and
 * LifecycleBoundScopeModule, so their bindings belong to that activity's graph rather than the
 * application's.
 */
package com.m360.android.di;

import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_HomeActivity {
  private ActivityBindingModule_HomeActivity() {}

  /**
   * The key must be the exact runtime class; a subclass of HomeActivity would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {FragmentManagerActivityModule.class, LifecycleBoundScopeModule.class})
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
