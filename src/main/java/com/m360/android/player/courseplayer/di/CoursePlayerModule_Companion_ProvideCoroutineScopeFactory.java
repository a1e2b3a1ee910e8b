/*
 * Supplies a CoroutineScope by getting the CoursePlayerActivity from its provider and passing it
 * to CoursePlayerModule.Companion.provideCoroutineScope. Each get() call repeats this lookup, and
 * this class caches nothing.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoursePlayerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoursePlayerActivity> lifecycleProvider;

  public CoursePlayerModule_Companion_ProvideCoroutineScopeFactory(
      Provider<CoursePlayerActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // The activity is fetched on every call, so each scope comes from whatever activity instance
    // the provider returns at that moment.
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideCoroutineScopeFactory create(
      Provider<CoursePlayerActivity> lifecycleProvider) {
    return new CoursePlayerModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoursePlayerActivity lifecycle) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null scope never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideCoroutineScope(lifecycle));
  }
}
