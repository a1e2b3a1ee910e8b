/*
 * Dagger module that registers the injector factory for ScormPlayerActivity in the class-keyed
 * AndroidInjector map, so the activity's injection finds it. Each activity gets its own
 * ActivityScoped subcomponent built from ScormPlayerModule and PlayerAttemptModule.
 */
package com.m360.android.scorm.di;

import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.class)
public abstract class ScormModule_ScormPlayerActivity {
  /**
   * Never instantiated; Dagger uses only the abstract binding.
   */
  private ScormModule_ScormPlayerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ScormPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScormPlayerActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ScormPlayerModule.class, PlayerAttemptModule.class})
  @ActivityScoped
  public interface ScormPlayerActivitySubcomponent extends AndroidInjector<ScormPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScormPlayerActivity> { }
  }
}
