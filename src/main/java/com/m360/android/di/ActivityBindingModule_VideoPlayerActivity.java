/*
 * Makes VideoPlayerActivity injectable via dagger.android, mapping its class to the factory of an
 * activity-scoped subcomponent.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.class)
public abstract class ActivityBindingModule_VideoPlayerActivity {
  /**
   * Never instantiated; holds declarations only.
   */
  private ActivityBindingModule_VideoPlayerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VideoPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent can supply only bindings inherited from its parent
   * or classes with injectable constructors.
   */
  @Subcomponent
  @ActivityScoped
  public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {
    }
  }
}
