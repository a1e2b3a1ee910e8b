/*
 * Dagger factory for the CoroutineScope tied to a ScormPlayerActivity: get takes the current
 * activity from its provider and hands it to ScormPlayerModule.Companion.provideCoroutineScope.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ScormPlayerActivity> lifecycleProvider;

  public ScormPlayerModule_Companion_ProvideCoroutineScopeFactory(Provider<ScormPlayerActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideCoroutineScopeFactory create(Provider<ScormPlayerActivity> lifecycleProvider) {
    return new ScormPlayerModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  /**
   * Also usable with an activity already at hand. A null from the module raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static CoroutineScope provideCoroutineScope(ScormPlayerActivity lifecycle) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideCoroutineScope(lifecycle));
  }
}
