/*
 * A Dagger module that declares a subcomponent for injecting DeepLinkActivity and binds its
 * factory into the class-keyed map of AndroidInjector factories. dagger.android reads that map
 * when the activity is injected.
 */
package com.m360.android.di;

import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.class)
public abstract class ActivityBindingModule_DeepLinkActivity {
  private ActivityBindingModule_DeepLinkActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection, so the bindings of LifecycleBoundScopeModule
   * belong to one activity instance.
   */
  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
    }
  }
}
