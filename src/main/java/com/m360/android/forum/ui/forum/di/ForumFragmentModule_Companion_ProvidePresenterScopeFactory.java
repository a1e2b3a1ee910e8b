/*
 * Dagger factory that yields the CoroutineScope for the forum presenter: get() takes a
 * ForumFragment from the provider and hands it to the module companion's providePresenterScope.
 * Each get() repeats that call, so whether a scope is reused depends on the module method.
 */
package com.m360.android.forum.ui.forum.di;

import com.m360.android.forum.ui.forum.view.ForumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ForumFragmentModule_Companion_ProvidePresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ForumFragment> lifecycleProvider;

  public ForumFragmentModule_Companion_ProvidePresenterScopeFactory(
      Provider<ForumFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return providePresenterScope(lifecycleProvider.get());
  }

  public static ForumFragmentModule_Companion_ProvidePresenterScopeFactory create(
      Provider<ForumFragment> lifecycleProvider) {
    return new ForumFragmentModule_Companion_ProvidePresenterScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope providePresenterScope(ForumFragment lifecycle) {
    // Rejects a null scope from the module with an exception before it reaches a consumer.
    return Preconditions.checkNotNullFromProvides(ForumFragmentModule.Companion.providePresenterScope(lifecycle));
  }
}
