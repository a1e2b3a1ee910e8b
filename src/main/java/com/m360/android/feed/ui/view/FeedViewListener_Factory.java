/*
 * Creates FeedViewListener objects for dependency injection from three providers stored at
 * construction. Each get() call resolves the presenter, flow controller and resources repository
 * providers, then passes the results to the static newInstance, which runs the listener
 * constructor. The static create and newInstance let callers build the factory, or a listener from
 * ready objects, without going through get().
 */
package com.m360.android.feed.ui.view;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.mobile.feed.ui.FeedPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewListener_Factory implements Factory<FeedViewListener> {
  private final Provider<FeedPresenter> presenterProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public FeedViewListener_Factory(Provider<FeedPresenter> presenterProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public FeedViewListener get() {
    // Providers are resolved again on every call, so whether listeners share a presenter or
    // repository depends only on how those providers scope their values.
    return newInstance(presenterProvider.get(), flowControllerProvider.get(), resourcesRepositoryProvider.get());
  }

  public static FeedViewListener_Factory create(Provider<FeedPresenter> presenterProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new FeedViewListener_Factory(presenterProvider, flowControllerProvider, resourcesRepositoryProvider);
  }

  /**
   * Argument order matches the FeedViewListener constructor: presenter, flow controller, then
   * resources repository.
   */
  public static FeedViewListener newInstance(FeedPresenter presenter,
      FeedFlowController flowController, ResourcesRepository resourcesRepository) {
    return new FeedViewListener(presenter, flowController, resourcesRepository);
  }
}
