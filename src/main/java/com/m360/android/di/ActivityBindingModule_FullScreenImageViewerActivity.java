/*
 * Registers FullScreenImageViewerActivity with the Android injector through a class-keyed factory
 * entry. Its subcomponent lists no modules, so the activity can only receive bindings that the
 * parent graph already holds.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.class)
public abstract class ActivityBindingModule_FullScreenImageViewerActivity {
  private ActivityBindingModule_FullScreenImageViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FullScreenImageViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenImageViewerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FullScreenImageViewerActivitySubcomponent extends AndroidInjector<FullScreenImageViewerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullScreenImageViewerActivity> {
    }
  }
}
