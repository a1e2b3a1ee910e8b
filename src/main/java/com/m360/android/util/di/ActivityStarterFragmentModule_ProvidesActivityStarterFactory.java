/*
 * Supplies an ActivityForResultStarter bound to a Fragment. get() asks fragmentProvider for the
 * Fragment and passes it, with the module, to providesActivityStarter. Nothing is cached here, so
 * each get() builds a new starter; whether one is shared depends on the component's scoping.
 */
package com.m360.android.util.di;

import androidx.fragment.app.Fragment;
import com.m360.android.util.ActivityForResultStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStarterFragmentModule_ProvidesActivityStarterFactory implements Factory<ActivityForResultStarter> {
  private final ActivityStarterFragmentModule module;

  private final Provider<? extends Fragment> fragmentProvider;

  public ActivityStarterFragmentModule_ProvidesActivityStarterFactory(ActivityStarterFragmentModule module, Provider<? extends Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityForResultStarter get() {
    return providesActivityStarter(module, fragmentProvider.get());
  }

  public static ActivityStarterFragmentModule_ProvidesActivityStarterFactory create(ActivityStarterFragmentModule module,
      Provider<? extends Fragment> fragmentProvider) {
    return new ActivityStarterFragmentModule_ProvidesActivityStarterFactory(module, fragmentProvider);
  }

  public static ActivityForResultStarter providesActivityStarter(ActivityStarterFragmentModule instance, Fragment fragment) {
    // A null from the module throws a NullPointerException at injection time instead of surfacing
    // later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityStarter(fragment));
  }
}
