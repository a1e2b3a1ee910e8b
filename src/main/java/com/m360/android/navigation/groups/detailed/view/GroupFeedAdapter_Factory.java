/*
 * Builds GroupFeedAdapter instances from three parts: an inner FeedRecyclerAdapter, a
 * WelcomeMessageViewHolder.Listener and a MediaViewerLauncher. get() resolves the three providers
 * every time it is called and passes them to newInstance, so each call yields a new adapter.
 */
package com.m360.android.navigation.groups.detailed.view;

import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.richtext.MediaViewerLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFeedAdapter_Factory implements Factory<GroupFeedAdapter> {
  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<WelcomeMessageViewHolder.Listener> listenerProvider;

  private final Provider<MediaViewerLauncher> mediaViewerLauncherProvider;

  /**
   * The constructor only keeps the providers, and none is resolved here.
   */
  public GroupFeedAdapter_Factory(Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<WelcomeMessageViewHolder.Listener> listenerProvider,
      Provider<MediaViewerLauncher> mediaViewerLauncherProvider) {
    this.feedAdapterProvider = feedAdapterProvider;
    this.listenerProvider = listenerProvider;
    this.mediaViewerLauncherProvider = mediaViewerLauncherProvider;
  }

  @Override
  public GroupFeedAdapter get() {
    // The inner FeedRecyclerAdapter is requested anew per call, so two GroupFeedAdapters share one
    // inner adapter only when that binding is scoped.
    return newInstance(feedAdapterProvider.get(), listenerProvider.get(), mediaViewerLauncherProvider.get());
  }

  public static GroupFeedAdapter_Factory create(Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<WelcomeMessageViewHolder.Listener> listenerProvider,
      Provider<MediaViewerLauncher> mediaViewerLauncherProvider) {
    return new GroupFeedAdapter_Factory(feedAdapterProvider, listenerProvider, mediaViewerLauncherProvider);
  }

  public static GroupFeedAdapter newInstance(FeedRecyclerAdapter feedAdapter,
      WelcomeMessageViewHolder.Listener listener, MediaViewerLauncher mediaViewerLauncher) {
    // Parameter order follows GroupFeedAdapter's constructor: inner adapter, then listener, then
    // media launcher.
    return new GroupFeedAdapter(feedAdapter, listener, mediaViewerLauncher);
  }
}
