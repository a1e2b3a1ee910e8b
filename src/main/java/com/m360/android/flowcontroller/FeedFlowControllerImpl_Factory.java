/*
 * Builds FeedFlowControllerImpl objects from two providers, one for the nested Delegate type and
 * one for MediaPreviewStarter. get() resolves both and passes them to the static newInstance,
 * which calls the constructor, while create builds the factory itself from the same pair.
 */
package com.m360.android.flowcontroller;

import com.m360.android.media.ui.navigator.MediaPreviewStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFlowControllerImpl_Factory implements Factory<FeedFlowControllerImpl> {
  private final Provider<FeedFlowControllerImpl.Delegate> delegateProvider;

  private final Provider<MediaPreviewStarter> mediaPreviewerStarterProvider;

  public FeedFlowControllerImpl_Factory(Provider<FeedFlowControllerImpl.Delegate> delegateProvider,
      Provider<MediaPreviewStarter> mediaPreviewerStarterProvider) {
    this.delegateProvider = delegateProvider;
    this.mediaPreviewerStarterProvider = mediaPreviewerStarterProvider;
  }

  @Override
  public FeedFlowControllerImpl get() {
    // The delegate is resolved before the preview starter, in the constructor's parameter order,
    // and both are fetched anew on each call.
    return newInstance(delegateProvider.get(), mediaPreviewerStarterProvider.get());
  }

  public static FeedFlowControllerImpl_Factory create(
      Provider<FeedFlowControllerImpl.Delegate> delegateProvider,
      Provider<MediaPreviewStarter> mediaPreviewerStarterProvider) {
    return new FeedFlowControllerImpl_Factory(delegateProvider, mediaPreviewerStarterProvider);
  }

  public static FeedFlowControllerImpl newInstance(FeedFlowControllerImpl.Delegate delegate,
      MediaPreviewStarter mediaPreviewerStarter) {
    return new FeedFlowControllerImpl(delegate, mediaPreviewerStarter);
  }
}
