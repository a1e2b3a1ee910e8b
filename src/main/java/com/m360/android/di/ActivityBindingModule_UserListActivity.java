/*
 * Registers UserListActivity for dagger.android injection, pairing its class with the factory of
 * an activity-scoped subcomponent assembled from UserListModule and LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.user.list.di.UserListModule;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.class)
public abstract class ActivityBindingModule_UserListActivity {
  private ActivityBindingModule_UserListActivity() {}

  /**
   * Adds one entry to the class-keyed factory map; a second binding with the same ClassKey in the
   * graph would be a duplicate-key error at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(UserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      UserListModule.class,
      LifecycleBoundScopeModule.class
  })
  @ActivityScoped
  public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UserListActivity> {
    }
  }
}
