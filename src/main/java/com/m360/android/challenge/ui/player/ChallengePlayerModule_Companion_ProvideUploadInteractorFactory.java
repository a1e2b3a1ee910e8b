/*
 * Builds an AnswerAttachmentUploadInteractor from course, media and locale repositories. The
 * constructor only stores the three providers. get() resolves them and hands them to the
 * companion's provideUploadInteractor, whose result must not be null. create builds a factory over
 * the given providers without resolving any of them.
 */
package com.m360.android.challenge.ui.player;

import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ChallengePlayerModule_Companion_ProvideUploadInteractorFactory(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Every call resolves all three providers again, so no interactor is kept here between calls.
   */
  @Override
  public AnswerAttachmentUploadInteractor get() {
    return provideUploadInteractor(courseRepositoryProvider.get(), mediaRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static ChallengePlayerModule_Companion_ProvideUploadInteractorFactory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ChallengePlayerModule_Companion_ProvideUploadInteractorFactory(courseRepositoryProvider, mediaRepositoryProvider, localeRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the three repositories. A null return from the
   * companion becomes a NullPointerException.
   */
  public static AnswerAttachmentUploadInteractor provideUploadInteractor(
      CourseRepository courseRepository, MediaRepository mediaRepository,
      LocaleRepository localeRepository) {
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideUploadInteractor(courseRepository, mediaRepository, localeRepository));
  }
}
