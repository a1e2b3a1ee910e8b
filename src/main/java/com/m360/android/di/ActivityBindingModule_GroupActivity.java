/*
 * Connects GroupActivity to dagger.android injection. The factory bound into the class-keyed map
 * creates a subcomponent per activity, and that subcomponent adds LifecycleBoundScopeModule's
 * bindings on top of the parent graph before it injects the activity's fields.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupActivity {
  /**
   * Only declarations live here; the private constructor stops anyone from creating the module.
   */
  private ActivityBindingModule_GroupActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface GroupActivitySubcomponent extends AndroidInjector<GroupActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupActivity> {
    }
  }
}
