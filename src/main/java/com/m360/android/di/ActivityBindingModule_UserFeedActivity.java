/*
 * Maps UserFeedActivity's class to the factory of an activity-scoped subcomponent so
 * dagger.android can inject it with bindings from UserFeedModule plus LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.feed.user.di.UserFeedModule;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.class)
public abstract class ActivityBindingModule_UserFeedActivity {
  /**
   * Private constructor: the abstract class is a declaration holder and is never instantiated.
   */
  private ActivityBindingModule_UserFeedActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserFeedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserFeedActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      UserFeedModule.class,
      LifecycleBoundScopeModule.class
  })
  @ActivityScoped
  public interface UserFeedActivitySubcomponent extends AndroidInjector<UserFeedActivity> {
    // Empty body because AndroidInjector.Factory already declares the create method that takes the
    // activity.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UserFeedActivity> {
    }
  }
}
