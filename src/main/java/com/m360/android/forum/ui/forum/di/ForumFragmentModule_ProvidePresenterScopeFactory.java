/*
 * Dagger factory that yields the forum presenter's CoroutineScope by passing the provided
 * ForumFragment to the module's static providePresenterScope, called on the module class rather
 * than its companion. No result is kept between get() calls.
 */
package com.m360.android.forum.ui.forum.di;

import com.m360.android.forum.ui.forum.view.ForumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ForumFragmentModule_ProvidePresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ForumFragment> lifecycleProvider;

  public ForumFragmentModule_ProvidePresenterScopeFactory(
      Provider<ForumFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return providePresenterScope(lifecycleProvider.get());
  }

  public static ForumFragmentModule_ProvidePresenterScopeFactory create(
      Provider<ForumFragment> lifecycleProvider) {
    return new ForumFragmentModule_ProvidePresenterScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope providePresenterScope(ForumFragment lifecycle) {
    // The module must not return null; a null scope throws here, so consumers never receive one.
    return Preconditions.checkNotNullFromProvides(ForumFragmentModule.providePresenterScope(lifecycle));
  }
}
