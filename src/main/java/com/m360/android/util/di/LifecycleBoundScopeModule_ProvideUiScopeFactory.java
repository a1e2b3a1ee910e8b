/*
 * Supplies the ui CoroutineScope to the injection graph. get() takes a LifecycleOwner from its
 * provider and passes it to the module's provideUiScope. Nothing is cached here, so each call
 * reads the scope of the owner given at that moment.
 */
package com.m360.android.util.di;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleBoundScopeModule_ProvideUiScopeFactory implements Factory<CoroutineScope> {
  private final LifecycleBoundScopeModule module;

  private final Provider<? extends LifecycleOwner> lifecycleOwnerProvider;

  public LifecycleBoundScopeModule_ProvideUiScopeFactory(LifecycleBoundScopeModule module, Provider<? extends LifecycleOwner> lifecycleOwnerProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideUiScope(module, lifecycleOwnerProvider.get());
  }

  public static LifecycleBoundScopeModule_ProvideUiScopeFactory create(LifecycleBoundScopeModule module,
      Provider<? extends LifecycleOwner> lifecycleOwnerProvider) {
    return new LifecycleBoundScopeModule_ProvideUiScopeFactory(module, lifecycleOwnerProvider);
  }

  public static CoroutineScope provideUiScope(LifecycleBoundScopeModule instance, LifecycleOwner lifecycleOwner) {
    // A null from the module throws a NullPointerException at injection time, so an injected scope
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUiScope(lifecycleOwner));
  }
}
