/*
 * Fills a MainFeedFragment's injected fields: the Android injector kept by its fragment base
 * class, the feed RecyclerView adapter and the feed flow controller. injectMembers resolves one
 * value from each provider per call and passes it to a static setter. The setters can also be used
 * on their own.
 */
package com.m360.android.navigation.feed.main.view;

import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFeedFragment_MembersInjector implements MembersInjector<MainFeedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  public MainFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<MainFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    return new MainFeedFragment_MembersInjector(androidInjectorProvider, feedAdapterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(MainFeedFragment instance) {
    // The fragment variant of the base injector is used here, and the call compiles only because
    // MainFeedFragment derives from DaggerFragment; it runs before the fragment's own fields are
    // set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injection asks the provider again, so two fragment instances share an adapter only if
    // that binding is scoped.
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFeedAdapter(MainFeedFragment instance, FeedRecyclerAdapter feedAdapter) {
    // A direct field assignment, so feedAdapter cannot be private in MainFeedFragment.
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(MainFeedFragment instance,
      FeedFlowController flowController) {
    // flowController is likewise assigned directly and must stay visible to this package.
    instance.flowController = flowController;
  }
}
