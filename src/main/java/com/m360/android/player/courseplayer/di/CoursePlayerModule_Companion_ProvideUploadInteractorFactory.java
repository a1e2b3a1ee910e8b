/*
 * Builds an AnswerAttachmentUploadInteractor from a course repository, a media repository, a
 * locale repository and an offline-play flag, passing them to CoursePlayerModule's companion
 * provide method. The flag comes through a Provider<Boolean> and is unboxed in get. It is
 * therefore read again each time an interactor is built, rather than fixed when the factory is
 * created. Building the factory through create only stores the providers; all resolution happens
 * in get.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideUploadInteractorFactory implements Factory<AnswerAttachmentUploadInteractor> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Must supply a non-null Boolean, because unboxing null in get throws NullPointerException.
   */
  private final Provider<Boolean> playOfflineProvider;

  public CoursePlayerModule_Companion_ProvideUploadInteractorFactory(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<Boolean> playOfflineProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.playOfflineProvider = playOfflineProvider;
  }

  @Override
  public AnswerAttachmentUploadInteractor get() {
    // Example: if the flag provider yields true, provideUploadInteractor receives playOffline =
    // true together with the three repositories just resolved.
    return provideUploadInteractor(courseRepositoryProvider.get(), mediaRepositoryProvider.get(), localeRepositoryProvider.get(), playOfflineProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideUploadInteractorFactory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<Boolean> playOfflineProvider) {
    return new CoursePlayerModule_Companion_ProvideUploadInteractorFactory(courseRepositoryProvider, mediaRepositoryProvider, localeRepositoryProvider, playOfflineProvider);
  }

  public static AnswerAttachmentUploadInteractor provideUploadInteractor(
      CourseRepository courseRepository, MediaRepository mediaRepository,
      LocaleRepository localeRepository, boolean playOffline) {
    // Fails with NullPointerException when the companion method returns null.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideUploadInteractor(courseRepository, mediaRepository, localeRepository, playOffline));
  }
}
