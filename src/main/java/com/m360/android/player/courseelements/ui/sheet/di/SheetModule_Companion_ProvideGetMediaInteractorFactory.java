/*
 * Supplies a GetMediaInteractor by passing a media repository and a media content repository to
 * provideGetMediaInteractor on SheetModule's companion object. get() resolves both providers on
 * each call and then goes through the static provideGetMediaInteractor, so both entry points share
 * the same null check.
 */
package com.m360.android.player.courseelements.ui.sheet.di;

import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_Companion_ProvideGetMediaInteractorFactory implements Factory<GetMediaInteractor> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public SheetModule_Companion_ProvideGetMediaInteractorFactory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public GetMediaInteractor get() {
    // The media repository is resolved before the content repository. If the first provider
    // throws, the second is never asked.
    return provideGetMediaInteractor(mediaRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; neither repository is resolved until get() runs.
   */
  public static SheetModule_Companion_ProvideGetMediaInteractorFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new SheetModule_Companion_ProvideGetMediaInteractorFactory(mediaRepositoryProvider, mediaContentRepositoryProvider);
  }

  public static GetMediaInteractor provideGetMediaInteractor(MediaRepository mediaRepository,
      MediaContentRepository mediaContentRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null interactor is never handed on from here.
    return Preconditions.checkNotNullFromProvides(SheetModule.Companion.provideGetMediaInteractor(mediaRepository, mediaContentRepository));
  }
}
