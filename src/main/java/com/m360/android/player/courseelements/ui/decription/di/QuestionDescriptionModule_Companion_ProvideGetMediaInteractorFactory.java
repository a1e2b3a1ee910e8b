/*
 * Supplies a media interactor by passing a media repository and a media content repository to the
 * question description module's companion provider method. get() resolves both providers on each
 * call and routes through the static provideGetMediaInteractor, which adds a null check on the
 * module's result.
 */
package com.m360.android.player.courseelements.ui.decription.di;

import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory implements Factory<GetMediaInteractor> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public GetMediaInteractor get() {
    // Both repositories are resolved before the module runs, media repository first. The module
    // decides whether each call yields a fresh interactor.
    return provideGetMediaInteractor(mediaRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory(mediaRepositoryProvider, mediaContentRepositoryProvider);
  }

  public static GetMediaInteractor provideGetMediaInteractor(MediaRepository mediaRepository,
      MediaContentRepository mediaContentRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null interactor therefore fails here at the binding, not later inside whatever consumes
    // it.
    return Preconditions.checkNotNullFromProvides(QuestionDescriptionModule.Companion.provideGetMediaInteractor(mediaRepository, mediaContentRepository));
  }
}
