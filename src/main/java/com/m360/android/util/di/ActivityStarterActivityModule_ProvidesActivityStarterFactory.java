/*
 * Supplies an ActivityForResultStarter bound to an Activity. get() asks activityProvider for the
 * Activity and passes it, with the module, to providesActivityStarter. No starter is cached here,
 * so each get() builds a new one; sharing one is left to the component's scoping.
 */
package com.m360.android.util.di;

import android.app.Activity;
import com.m360.android.util.ActivityForResultStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStarterActivityModule_ProvidesActivityStarterFactory implements Factory<ActivityForResultStarter> {
  private final ActivityStarterActivityModule module;

  private final Provider<? extends Activity> activityProvider;

  public ActivityStarterActivityModule_ProvidesActivityStarterFactory(ActivityStarterActivityModule module, Provider<? extends Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityForResultStarter get() {
    return providesActivityStarter(module, activityProvider.get());
  }

  public static ActivityStarterActivityModule_ProvidesActivityStarterFactory create(ActivityStarterActivityModule module,
      Provider<? extends Activity> activityProvider) {
    return new ActivityStarterActivityModule_ProvidesActivityStarterFactory(module, activityProvider);
  }

  public static ActivityForResultStarter providesActivityStarter(ActivityStarterActivityModule instance, Activity activity) {
    // A null from the module throws a NullPointerException at injection time instead of surfacing
    // later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityStarter(activity));
  }
}
