/*
 * Registers NewsFeedForumActivity with the Android injector. The class-keyed map entry holds this
 * subcomponent's factory; the subcomponent declares no modules, so the activity is injected only
 * with parent-graph bindings.
 */
package com.m360.android.di;

import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.class)
public abstract class ActivityBindingModule_NewsFeedForumActivity {
  private ActivityBindingModule_NewsFeedForumActivity() {}

  /**
   * Removing this binding makes injection of the activity fail at runtime because no factory is
   * found.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFeedForumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsFeedForumActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NewsFeedForumActivitySubcomponent extends AndroidInjector<NewsFeedForumActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsFeedForumActivity> {
    }
  }
}
