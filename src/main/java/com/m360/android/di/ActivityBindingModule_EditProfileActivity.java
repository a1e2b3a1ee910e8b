/*
 * Lets the Android injector build a per-screen graph for EditProfileActivity. The map entry keyed
 * by its class points to a subcomponent factory, and each subcomponent made from it injects one
 * activity instance. Bindings from its three modules are visible only inside that subcomponent.
 */
package com.m360.android.di;

import com.m360.android.profile.edit.view.EditProfileActivity;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditProfileActivity {
  private ActivityBindingModule_EditProfileActivity() {}

  /**
   * Without this entry, injecting EditProfileActivity fails at runtime because no factory is found
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Factory builder);

  /**
   * The picture picker starts the camera from the activity, whose results come back to it.
   */
  @Subcomponent(modules = {
      ActivityStarterActivityModule.class,
      LifecycleBoundScopeModule.class,
      LifecycleOwnerActivityModule.class
  })
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
    }
  }
}
