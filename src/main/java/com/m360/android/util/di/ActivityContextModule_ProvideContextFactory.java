/*
 * Supplies the Context binding of ActivityContextModule to the injection graph. get() takes the
 * current Activity from its provider and hands it to the module. It does this anew on every call,
 * since no result is kept here.
 */
package com.m360.android.util.di;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityContextModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityContextModule module;

  private final Provider<? extends Activity> activityProvider;

  public ActivityContextModule_ProvideContextFactory(ActivityContextModule module, Provider<? extends Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static ActivityContextModule_ProvideContextFactory create(ActivityContextModule module,
      Provider<? extends Activity> activityProvider) {
    return new ActivityContextModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(ActivityContextModule instance, Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
