/*
 * Declares the injector subcomponent for CourseEndFragment, built from CourseEndBindingModule and
 * RatingModule. It binds the subcomponent's factory into the class-keyed injector map, where
 * dagger.android finds it when the fragment asks to be injected.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseelements.ui.end.di.CourseEndBindingModule;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.di.RatingModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.class
)
public abstract class CoursePlayerModule_CourseEndFragment {
  private CoursePlayerModule_CourseEndFragment() {
  }

  /**
   * Stored under CourseEndFragment.class. The parameter is the subcomponent's own Factory, and
   * Binds exposes it as the general AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseEndFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseEndFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          CourseEndBindingModule.class,
          RatingModule.class
      }
  )
  @FragmentScoped
  public interface CourseEndFragmentSubcomponent extends AndroidInjector<CourseEndFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseEndFragment> {
    }
  }
}
