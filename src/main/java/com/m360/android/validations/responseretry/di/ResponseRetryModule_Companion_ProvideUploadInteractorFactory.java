/*
 * Builds an AnswerAttachmentUploadInteractor from a CourseRepository, a MediaRepository and a
 * LocaleRepository. The three providers are fixed at construction. Each get call asks them in that
 * order and hands the values to the static provide method, which forwards them to the module's
 * companion. The companion's result is null-checked, and nothing is kept between calls.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponseRetryModule_Companion_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ResponseRetryModule_Companion_ProvideUploadInteractorFactory(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AnswerAttachmentUploadInteractor get() {
    // Providers are called course, media, then locale; an exception from one stops the rest, and
    // no interactor is produced.
    return provideUploadInteractor(courseRepositoryProvider.get(), mediaRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideUploadInteractorFactory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ResponseRetryModule_Companion_ProvideUploadInteractorFactory(courseRepositoryProvider, mediaRepositoryProvider, localeRepositoryProvider);
  }

  public static AnswerAttachmentUploadInteractor provideUploadInteractor(
      CourseRepository courseRepository, MediaRepository mediaRepository,
      LocaleRepository localeRepository) {
    // The static form also serves callers that already hold the three repositories; a null from
    // the companion raises a NullPointerException here instead of reaching them.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideUploadInteractor(courseRepository, mediaRepository, localeRepository));
  }
}
