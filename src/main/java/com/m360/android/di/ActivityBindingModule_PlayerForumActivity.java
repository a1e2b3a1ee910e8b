/*
 * Registers PlayerForumActivity with the Android injector. A map entry keyed by the activity class
 * returns this factory, and the subcomponent it builds lists no modules, so every dependency comes
 * from the parent graph.
 */
package com.m360.android.di;

import com.m360.android.forum.ui.forum.view.PlayerForumActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.class)
public abstract class ActivityBindingModule_PlayerForumActivity {
  private ActivityBindingModule_PlayerForumActivity() {}

  /**
   * The key must be the runtime class; a subclass would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerForumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerForumActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerForumActivitySubcomponent extends AndroidInjector<PlayerForumActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayerForumActivity> {
    }
  }
}
