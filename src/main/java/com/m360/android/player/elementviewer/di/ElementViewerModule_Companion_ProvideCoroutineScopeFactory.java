/*
 * Builds a CoroutineScope from the ElementViewerActivity. get takes the activity from its provider
 * and passes it to ElementViewerModule.Companion.provideCoroutineScope, and the result is
 * null-checked. The scope is therefore tied to whichever activity instance the enclosing component
 * supplies.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.elementviewer.view.ElementViewerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElementViewerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ElementViewerActivity> lifecycleProvider;

  public ElementViewerModule_Companion_ProvideCoroutineScopeFactory(
      Provider<ElementViewerActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is stored, so each get asks the provider for the activity again and builds a new
    // scope unless the component wraps this factory in a scope.
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static ElementViewerModule_Companion_ProvideCoroutineScopeFactory create(
      Provider<ElementViewerActivity> lifecycleProvider) {
    return new ElementViewerModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  // Static so a component can build the scope straight from an activity without creating a
  // factory; it throws NullPointerException if the module returns null.
  public static CoroutineScope provideCoroutineScope(ElementViewerActivity lifecycle) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideCoroutineScope(lifecycle));
  }
}
