/*
 * Builds a SendUserAnswerInteractor from five inputs: an attempt repository, a correction
 * repository, a QuestionChecker, a RandomErrorPicker and an offline flag. get() reads all five
 * providers, forwards them to the companion's provideSendUserAnswerInteractor, and requires the
 * result to be non-null. The offline flag arrives boxed and is unboxed when passed on, so its
 * provider must not return null.
 */
package com.m360.android.challenge.ui.player;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CorrectionRepository;
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory implements Factory<SendUserAnswerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * This value is read fresh on each get(). If the provider's answer changes, the next interactor
   * built receives the new value.
   */
  private final Provider<Boolean> isOfflineProvider;

  public ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.questionCheckerProvider = questionCheckerProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.isOfflineProvider = isOfflineProvider;
  }

  @Override
  public SendUserAnswerInteractor get() {
    return provideSendUserAnswerInteractor(attemptRepositoryProvider.get(), correctionRepositoryProvider.get(), questionCheckerProvider.get(), errorPickerProvider.get(), isOfflineProvider.get());
  }

  public static ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<RandomErrorPicker> errorPickerProvider, Provider<Boolean> isOfflineProvider) {
    return new ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory(attemptRepositoryProvider, correctionRepositoryProvider, questionCheckerProvider, errorPickerProvider, isOfflineProvider);
  }

  /**
   * The checker argument is the QuestionChecker, passed through unchanged. A null result from the
   * companion throws a NullPointerException.
   */
  public static SendUserAnswerInteractor provideSendUserAnswerInteractor(
      AttemptRepository attemptRepository, CorrectionRepository correctionRepository,
      QuestionChecker checker, RandomErrorPicker errorPicker, boolean isOffline) {
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideSendUserAnswerInteractor(attemptRepository, correctionRepository, checker, errorPicker, isOffline));
  }
}
