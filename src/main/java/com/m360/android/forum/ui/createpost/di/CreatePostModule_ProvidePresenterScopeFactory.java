/*
 * Dagger factory for the presenter's CoroutineScope. It holds a provider of the activity. On each
 * get it asks that provider for the activity and returns the activity's lifecycleScope through the
 * module.
 */
package com.m360.android.forum.ui.createpost.di;

import com.m360.android.forum.ui.createpost.view.CreatePostActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreatePostModule_ProvidePresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CreatePostActivity> activityProvider;

  public CreatePostModule_ProvidePresenterScopeFactory(
      Provider<CreatePostActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    return providePresenterScope(activityProvider.get());
  }

  /**
   * Unlike the module-level factories, this creates a new instance on every call, because each
   * instance carries its own activity provider.
   */
  public static CreatePostModule_ProvidePresenterScopeFactory create(
      Provider<CreatePostActivity> activityProvider) {
    return new CreatePostModule_ProvidePresenterScopeFactory(activityProvider);
  }

  public static CoroutineScope providePresenterScope(CreatePostActivity activity) {
    // A null scope from the module throws here.
    return Preconditions.checkNotNullFromProvides(CreatePostModule.providePresenterScope(activity));
  }
}
