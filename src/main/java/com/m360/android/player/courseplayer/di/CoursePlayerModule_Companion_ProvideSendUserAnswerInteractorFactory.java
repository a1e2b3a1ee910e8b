/*
 * Supplies a SendUserAnswerInteractor from five dependencies: an attempt repository, a correction
 * repository, a question checker, a random error picker and an offline-play flag. These are passed
 * to CoursePlayerModule's companion provide method. The wiring first calls create with the five
 * providers. After that, each get call resolves them in constructor order and builds one
 * interactor. The static provideSendUserAnswerInteractor method lets callers skip the providers
 * and pass instances directly.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CorrectionRepository;
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory implements Factory<SendUserAnswerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * The flag is boxed. get unboxes it into the boolean parameter, so a provider that returns null
   * throws NullPointerException inside get, before the interactor is built.
   */
  private final Provider<Boolean> playOfflineProvider;

  public CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<RandomErrorPicker> errorPickerProvider,
      Provider<Boolean> playOfflineProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.questionCheckerProvider = questionCheckerProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.playOfflineProvider = playOfflineProvider;
  }

  @Override
  public SendUserAnswerInteractor get() {
    // Java evaluates arguments left to right, so on every call the providers are queried in this
    // order: attempt repository, correction repository, checker, error picker, offline flag.
    return provideSendUserAnswerInteractor(attemptRepositoryProvider.get(), correctionRepositoryProvider.get(), questionCheckerProvider.get(), errorPickerProvider.get(), playOfflineProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<RandomErrorPicker> errorPickerProvider,
      Provider<Boolean> playOfflineProvider) {
    return new CoursePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory(attemptRepositoryProvider, correctionRepositoryProvider, questionCheckerProvider, errorPickerProvider, playOfflineProvider);
  }

  public static SendUserAnswerInteractor provideSendUserAnswerInteractor(
      AttemptRepository attemptRepository, CorrectionRepository correctionRepository,
      QuestionChecker questionChecker, RandomErrorPicker errorPicker, boolean playOffline) {
    // Throws NullPointerException if the companion method returns null, so callers never receive a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideSendUserAnswerInteractor(attemptRepository, correctionRepository, questionChecker, errorPicker, playOffline));
  }
}
