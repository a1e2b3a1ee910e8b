/*
 * Gives UserProfileActivity dagger.android injection through an activity-scoped subcomponent,
 * keyed by the activity's class in the injector map.
 */
package com.m360.android.di;

import com.m360.android.navigation.userprofile.di.UserProfileModule;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_UserProfileActivity {
  private ActivityBindingModule_UserProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Factory builder);

  /**
   * Installs four modules, more than any other subcomponent declared here; their bindings live as
   * long as this subcomponent, which is created anew for each injected activity.
   */
  @Subcomponent(modules = {
      UserProfileModule.class,
      LifecycleBoundScopeModule.class,
      LifecycleOwnerActivityModule.class,
      FragmentManagerActivityModule.class
  })
  @ActivityScoped
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    // Callers get a subcomponent by passing the activity instance to the inherited create method.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UserProfileActivity> {
    }
  }
}
