/*
 * Wires CreatePostActivity into dagger-android. The subcomponent factory is bound into a map keyed
 * by the activity class. A dispatching injector can then find it and build a subcomponent with the
 * activity starter and CreatePostModule bindings.
 */
package com.m360.android.forum.di;

import com.m360.android.forum.ui.createpost.di.CreatePostModule;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.util.di.ActivityStarterActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.class)
public abstract class ForumModule_CreatePostActivity {
  /**
   * Never instantiated; the class only carries declarations.
   */
  private ForumModule_CreatePostActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePostActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ActivityStarterActivityModule.class, CreatePostModule.class})
  public interface CreatePostActivitySubcomponent extends AndroidInjector<CreatePostActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreatePostActivity> {
    }
  }
}
