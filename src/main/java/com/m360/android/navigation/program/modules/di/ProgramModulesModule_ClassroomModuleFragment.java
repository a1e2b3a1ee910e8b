/*
 * Backs the ClassroomFragment injector. It declares a subcomponent for the fragment and binds that
 * subcomponent's factory into the multibound map under the fragment's class, where a
 * DispatchingAndroidInjector looks it up when a ClassroomFragment asks to be injected.
 */
package com.m360.android.navigation.program.modules.di;

import com.m360.android.classroom.ui.ClassroomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.class
)
public abstract class ProgramModulesModule_ClassroomModuleFragment {
  /**
   * Holds only declarations, so it is never instantiated.
   */
  private ProgramModulesModule_ClassroomModuleFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ClassroomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassroomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClassroomFragmentSubcomponent extends AndroidInjector<ClassroomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassroomFragment> {
    }
  }
}
