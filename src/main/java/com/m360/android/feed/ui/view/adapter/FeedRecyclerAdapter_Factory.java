/*
 * Supplies FeedRecyclerAdapter objects from one MediaThumbnailFactory provider; get() resolves it
 * and routes the result through the static newInstance, which calls the adapter constructor.
 */
package com.m360.android.feed.ui.view.adapter;

import com.m360.android.media.ui.image.MediaThumbnailFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRecyclerAdapter_Factory implements Factory<FeedRecyclerAdapter> {
  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  public FeedRecyclerAdapter_Factory(
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
  }

  @Override
  public FeedRecyclerAdapter get() {
    // A new adapter is built on each call; only the thumbnail factory it receives may be shared,
    // depending on that provider's scope.
    return newInstance(mediaThumbnailFactoryProvider.get());
  }

  public static FeedRecyclerAdapter_Factory create(
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    return new FeedRecyclerAdapter_Factory(mediaThumbnailFactoryProvider);
  }

  public static FeedRecyclerAdapter newInstance(MediaThumbnailFactory mediaThumbnailFactory) {
    return new FeedRecyclerAdapter(mediaThumbnailFactory);
  }
}
