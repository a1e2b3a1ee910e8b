/*
 * Dagger factory that yields the Activity tied to the forum screen: get() asks the fragment
 * provider for a ForumFragment and passes it to the module companion's provideActivity. Nothing is
 * cached, so each get() resolves the fragment again.
 */
package com.m360.android.forum.ui.forum.di;

import android.app.Activity;

import com.m360.android.forum.ui.forum.view.ForumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForumFragmentModule_Companion_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<ForumFragment> fragmentProvider;

  public ForumFragmentModule_Companion_ProvideActivityFactory(
      Provider<ForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(fragmentProvider.get());
  }

  public static ForumFragmentModule_Companion_ProvideActivityFactory create(
      Provider<ForumFragment> fragmentProvider) {
    return new ForumFragmentModule_Companion_ProvideActivityFactory(fragmentProvider);
  }

  public static Activity provideActivity(ForumFragment fragment) {
    // A null result from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ForumFragmentModule.Companion.provideActivity(fragment));
  }
}
