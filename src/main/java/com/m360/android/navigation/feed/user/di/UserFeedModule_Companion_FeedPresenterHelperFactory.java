/*
 * Supplies FeedPresenterHelper to Dagger by calling the companion-object method
 * feedPresenterHelper of UserFeedModule with a CoroutineScope taken from its provider. Nothing is
 * cached here, so each get() calls the module method again.
 */
package com.m360.android.navigation.feed.user.di;

import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserFeedModule_Companion_FeedPresenterHelperFactory implements Factory<FeedPresenterHelper> {
  private final Provider<CoroutineScope> scopeProvider;

  public UserFeedModule_Companion_FeedPresenterHelperFactory(
      Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FeedPresenterHelper get() {
    return feedPresenterHelper(scopeProvider.get());
  }

  public static UserFeedModule_Companion_FeedPresenterHelperFactory create(
      Provider<CoroutineScope> scopeProvider) {
    return new UserFeedModule_Companion_FeedPresenterHelperFactory(scopeProvider);
  }

  public static FeedPresenterHelper feedPresenterHelper(CoroutineScope scope) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing helper fails
    // at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(UserFeedModule.Companion.feedPresenterHelper(scope));
  }
}
