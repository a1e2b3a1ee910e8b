/*
 * Wires ForumFragment into dagger-android. Its subcomponent factory sits in the injector map under
 * the fragment's class. When the fragment is injected, a subcomponent is built from the
 * fragment-level activity starter module and ForumFragmentModule.
 */
package com.m360.android.forum.di;

import com.m360.android.forum.ui.forum.di.ForumFragmentModule;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.util.di.ActivityStarterFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ForumModule_ForumFragment.ForumFragmentSubcomponent.class)
public abstract class ForumModule_ForumFragment {
  /**
   * Never instantiated; the class only carries declarations.
   */
  private ForumModule_ForumFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForumFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {ActivityStarterFragmentModule.class, ForumFragmentModule.class})
  public interface ForumFragmentSubcomponent extends AndroidInjector<ForumFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ForumFragment> {
    }
  }
}
