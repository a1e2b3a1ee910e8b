/*
 * Supplies the activity's FragmentManager to the injection graph. get() takes the current
 * FragmentActivity from activityProvider and passes it, with the module, to
 * provideFragmentManager. Nothing is stored, so every get() reads the manager from the activity
 * given at that moment.
 */
package com.m360.android.util.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentManagerActivityModule module;

  private final Provider<? extends FragmentActivity> activityProvider;

  public FragmentManagerActivityModule_ProvideFragmentManagerFactory(FragmentManagerActivityModule module, Provider<? extends FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static FragmentManagerActivityModule_ProvideFragmentManagerFactory create(FragmentManagerActivityModule module,
      Provider<? extends FragmentActivity> activityProvider) {
    return new FragmentManagerActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(FragmentManagerActivityModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected FragmentManagers are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
