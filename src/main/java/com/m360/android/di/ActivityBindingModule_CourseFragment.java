/*
 * A Dagger module that declares a subcomponent for injecting CourseFragment and binds its factory
 * into the class-keyed map of AndroidInjector factories. The subcomponent installs
 * LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.class)
public abstract class ActivityBindingModule_CourseFragment {
  private ActivityBindingModule_CourseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CourseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CourseFragment> {
    }
  }
}
