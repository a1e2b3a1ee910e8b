/*
 * Supplies the androidx Lifecycle of the CoursePlayerActivity by passing the activity to
 * CoursePlayerModule.Companion.provideLifecycle. Each get() call fetches the activity again and
 * asks the module for its lifecycle.
 */
package com.m360.android.player.courseplayer.di;

import androidx.lifecycle.Lifecycle;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<CoursePlayerActivity> lifecycleOwnerProvider;

  public CoursePlayerModule_Companion_ProvideLifecycleFactory(
      Provider<CoursePlayerActivity> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(lifecycleOwnerProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideLifecycleFactory create(
      Provider<CoursePlayerActivity> lifecycleOwnerProvider) {
    return new CoursePlayerModule_Companion_ProvideLifecycleFactory(lifecycleOwnerProvider);
  }

  public static Lifecycle provideLifecycle(CoursePlayerActivity lifecycleOwner) {
    // checkNotNullFromProvides ensures no null Lifecycle is handed out. A null from the module
    // method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideLifecycle(lifecycleOwner));
  }
}
