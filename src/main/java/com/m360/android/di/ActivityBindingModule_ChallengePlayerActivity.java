/*
 * A Dagger module that declares a subcomponent for injecting ChallengePlayerActivity and binds its
 * factory into the class-keyed map of AndroidInjector factories. dagger.android reads that map
 * when the activity is injected.
 */
package com.m360.android.di;

import com.m360.android.challenge.ui.player.ChallengePlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChallengePlayerActivity {
  private ActivityBindingModule_ChallengePlayerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChallengePlayerActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it adds no bindings of its own.
   */
  @Subcomponent
  public interface ChallengePlayerActivitySubcomponent extends AndroidInjector<ChallengePlayerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengePlayerActivity> {
    }
  }
}
