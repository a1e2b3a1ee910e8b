/*
 * Connects ProgramActivity to dagger.android: its class keys the factory entry. Each subcomponent
 * created from it injects one activity, with LifecycleBoundScopeModule's bindings added to the
 * parent graph's.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProgramActivity {
  private ActivityBindingModule_ProgramActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface ProgramActivitySubcomponent extends AndroidInjector<ProgramActivity> {
    /**
     * The activity passed to create is the one whose fields get filled.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProgramActivity> {
    }
  }
}
