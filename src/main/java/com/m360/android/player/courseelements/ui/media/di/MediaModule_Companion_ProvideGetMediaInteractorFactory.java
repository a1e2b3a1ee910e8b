/*
 * Supplies a GetMediaInteractor to Dagger by passing a media repository and a media content
 * repository to MediaModule.Companion.provideGetMediaInteractor. Each get call takes both
 * repositories from their providers and calls the module method. The static
 * provideGetMediaInteractor lets a caller pass the two repositories directly and skip the
 * providers.
 */
package com.m360.android.player.courseelements.ui.media.di;

import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideGetMediaInteractorFactory implements Factory<GetMediaInteractor> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public MediaModule_Companion_ProvideGetMediaInteractorFactory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public GetMediaInteractor get() {
    // Nothing is cached here, so every call resolves both providers and calls the module method
    // again.
    return provideGetMediaInteractor(mediaRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static MediaModule_Companion_ProvideGetMediaInteractorFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new MediaModule_Companion_ProvideGetMediaInteractorFactory(mediaRepositoryProvider, mediaContentRepositoryProvider);
  }

  public static GetMediaInteractor provideGetMediaInteractor(MediaRepository mediaRepository,
      MediaContentRepository mediaContentRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing interactor
    // fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideGetMediaInteractor(mediaRepository, mediaContentRepository));
  }
}
