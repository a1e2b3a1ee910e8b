/*
 * Fills a UserFeedActivity's injected fields: the Android injector held by its activity base
 * class, the feed RecyclerView adapter and the feed flow controller. injectMembers reads each
 * provider once per call and assigns the results through static setters. Those setters also work
 * alone for a single field.
 */
package com.m360.android.navigation.feed.user.view;

import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserFeedActivity_MembersInjector implements MembersInjector<UserFeedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  public UserFeedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<UserFeedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    return new UserFeedActivity_MembersInjector(androidInjectorProvider, feedAdapterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(UserFeedActivity instance) {
    // The base-class field is set first, and the call compiles only because UserFeedActivity
    // derives from DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call resolves the adapter provider anew, so separate activity instances get separate
    // adapters unless the binding is scoped.
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFeedAdapter(UserFeedActivity instance,
      FeedRecyclerAdapter feedAdapter) {
    // The field is assigned directly, which requires feedAdapter to be non-private in
    // UserFeedActivity.
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(UserFeedActivity instance,
      FeedFlowController flowController) {
    // Same direct assignment for flowController, which must also be reachable from this package.
    instance.flowController = flowController;
  }
}
