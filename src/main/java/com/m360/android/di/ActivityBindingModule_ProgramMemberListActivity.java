/*
 * Makes ProgramMemberListActivity injectable: its class keys the subcomponent factory in the
 * Android injector map. Each subcomponent created for an activity includes
 * LifecycleBoundScopeModule alongside the parent graph's bindings.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProgramMemberListActivity {
  private ActivityBindingModule_ProgramMemberListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramMemberListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramMemberListActivitySubcomponent.Factory builder);

  /**
   * If this activity needs a binding that neither this module nor the parent supplies, Dagger
   * reports it at compile time, not at runtime.
   */
  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface ProgramMemberListActivitySubcomponent extends AndroidInjector<ProgramMemberListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProgramMemberListActivity> {
    }
  }
}
