/*
 * Creates ReactionSummaryTitleMapper objects from a ResourcesRepository provider, resolving the
 * repository on each get() call and passing it to the constructor through newInstance.
 */
package com.m360.android.player.reactions.summary.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionSummaryTitleMapper_Factory implements Factory<ReactionSummaryTitleMapper> {
  private final Provider<ResourcesRepository> resourcesProvider;

  public ReactionSummaryTitleMapper_Factory(Provider<ResourcesRepository> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReactionSummaryTitleMapper get() {
    // Each call yields a new title mapper around whatever repository the provider returns.
    return newInstance(resourcesProvider.get());
  }

  public static ReactionSummaryTitleMapper_Factory create(
      Provider<ResourcesRepository> resourcesProvider) {
    return new ReactionSummaryTitleMapper_Factory(resourcesProvider);
  }

  public static ReactionSummaryTitleMapper newInstance(ResourcesRepository resources) {
    return new ReactionSummaryTitleMapper(resources);
  }
}
