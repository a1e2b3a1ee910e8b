/*
 * Builds RichTextParser instances from providers of four collaborators: the media content
 * repository, the network checker, the URL activator and the dark-mode adapter. create only stores
 * the providers. Every get() reads each provider once and builds a new parser through newInstance,
 * so the factory holds no parser between calls. newInstance also serves callers that already have
 * the four objects, and passes them in the constructor's order.
 */
package com.m360.android.richtext;

import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichTextParser_Factory implements Factory<RichTextParser> {
  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<RichTextUrlActivator> urlActivatorProvider;

  private final Provider<RichTextDarkModeAdapter> darkModeAdapterProvider;

  public RichTextParser_Factory(Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<RichTextUrlActivator> urlActivatorProvider,
      Provider<RichTextDarkModeAdapter> darkModeAdapterProvider) {
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.urlActivatorProvider = urlActivatorProvider;
    this.darkModeAdapterProvider = darkModeAdapterProvider;
  }

  @Override
  public RichTextParser get() {
    // The providers are read in constructor order on every call, so any change in what a provider
    // returns shows up in the next parser built.
    return newInstance(mediaContentRepositoryProvider.get(), networkCheckerProvider.get(), urlActivatorProvider.get(), darkModeAdapterProvider.get());
  }

  public static RichTextParser_Factory create(
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<RichTextUrlActivator> urlActivatorProvider,
      Provider<RichTextDarkModeAdapter> darkModeAdapterProvider) {
    return new RichTextParser_Factory(mediaContentRepositoryProvider, networkCheckerProvider, urlActivatorProvider, darkModeAdapterProvider);
  }

  public static RichTextParser newInstance(MediaContentRepository mediaContentRepository,
      NetworkChecker networkChecker, RichTextUrlActivator urlActivator,
      RichTextDarkModeAdapter darkModeAdapter) {
    return new RichTextParser(mediaContentRepository, networkChecker, urlActivator, darkModeAdapter);
  }
}
