/*
 * Registers ProgramModulesActivity with the Android injector; the class key, not the module's
 * name, decides which activity this applies to. Its subcomponent adds ActivityContextModule and
 * LifecycleBoundScopeModule, so those bindings exist per activity instance.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProgramCoursesActivity {
  private ActivityBindingModule_ProgramCoursesActivity() {}

  /**
   * Lookup goes by ProgramModulesActivity's runtime class, so the module's name plays no part at
   * injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramModulesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramModulesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ActivityContextModule.class, LifecycleBoundScopeModule.class})
  public interface ProgramModulesActivitySubcomponent extends AndroidInjector<ProgramModulesActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProgramModulesActivity> {
    }
  }
}
