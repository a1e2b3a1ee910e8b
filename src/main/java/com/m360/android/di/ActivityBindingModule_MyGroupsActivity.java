/*
 * Binds MyGroupsActivity's subcomponent factory into the class-keyed injector map. Injecting a
 * MyGroupsActivity then builds a fresh subcomponent with no modules and fills the activity's
 * fields from parent-graph bindings.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyGroupsActivity {
  private ActivityBindingModule_MyGroupsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyGroupsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyGroupsActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, any dependency missing from the parent graph is reported when the
   * graph is compiled.
   */
  @Subcomponent
  public interface MyGroupsActivitySubcomponent extends AndroidInjector<MyGroupsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyGroupsActivity> {
    }
  }
}
