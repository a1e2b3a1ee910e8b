/*
 * A Dagger module that declares a subcomponent for injecting CameraFragment and adds its factory
 * to the class-keyed map of AndroidInjector factories. dagger.android looks up that map when the
 * fragment asks to be injected. The subcomponent installs LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.class)
public abstract class ActivityBindingModule_CameraFragment {
  private ActivityBindingModule_CameraFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

  /**
   * Every injection builds a new subcomponent, so the bindings of LifecycleBoundScopeModule belong
   * to one fragment instance.
   */
  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CameraFragment> {
    }
  }
}
