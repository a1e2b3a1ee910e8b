/*
 * Lets PathDescriptionActivity be injected by class lookup. The factory below sits in the Android
 * injector map under that class, and the subcomponent it creates has no modules of its own, so it
 * relies on the parent graph.
 */
package com.m360.android.di;

import com.m360.android.path.ui.description.view.PathDescriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PathDescriptionActivity.PathDescriptionActivitySubcomponent.class)
public abstract class ActivityBindingModule_PathDescriptionActivity {
  private ActivityBindingModule_PathDescriptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PathDescriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PathDescriptionActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injected activity.
   */
  @Subcomponent
  public interface PathDescriptionActivitySubcomponent extends AndroidInjector<PathDescriptionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PathDescriptionActivity> {
    }
  }
}
