/*
 * Registers LandingActivity with the Android injector: the activity class keys a map entry that
 * holds this subcomponent's factory. The subcomponent adds no modules, so it can supply only what
 * the parent graph already binds.
 */
package com.m360.android.di;

import com.m360.android.navigation.landing.view.LandingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.class)
public abstract class ActivityBindingModule_LandingActivity {
  private ActivityBindingModule_LandingActivity() {}

  /**
   * Looked up by the activity's class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LandingActivity> {
    }
  }
}
