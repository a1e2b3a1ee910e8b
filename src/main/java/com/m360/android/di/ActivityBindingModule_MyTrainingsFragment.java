/*
 * Makes MyTrainingsFragment injectable through dagger.android. The map key is the fragment class,
 * so the entry is found when a MyTrainingsFragment asks to be injected. Each fragment instance
 * gets its own subcomponent with LifecycleBoundScopeModule's bindings.
 */
package com.m360.android.di;

import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.class)
public abstract class ActivityBindingModule_MyTrainingsFragment {
  /**
   * Declaration-only holder; it is never instantiated.
   */
  private ActivityBindingModule_MyTrainingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyTrainingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTrainingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface MyTrainingsFragmentSubcomponent extends AndroidInjector<MyTrainingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyTrainingsFragment> {
    }
  }
}
