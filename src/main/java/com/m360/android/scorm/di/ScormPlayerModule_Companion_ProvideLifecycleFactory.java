/*
 * Dagger factory for the androidx Lifecycle of a ScormPlayerActivity: get takes the activity from
 * its provider and passes it to ScormPlayerModule.Companion.provideLifecycle.
 */
package com.m360.android.scorm.di;

import androidx.lifecycle.Lifecycle;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<ScormPlayerActivity> lifecycleOwnerProvider;

  public ScormPlayerModule_Companion_ProvideLifecycleFactory(Provider<ScormPlayerActivity> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(lifecycleOwnerProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideLifecycleFactory create(Provider<ScormPlayerActivity> lifecycleOwnerProvider) {
    return new ScormPlayerModule_Companion_ProvideLifecycleFactory(lifecycleOwnerProvider);
  }

  /**
   * Static form for an activity already at hand. checkNotNullFromProvides turns a null Lifecycle
   * into a NullPointerException here rather than at a later use.
   */
  public static Lifecycle provideLifecycle(ScormPlayerActivity lifecycleOwner) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideLifecycle(lifecycleOwner));
  }
}
