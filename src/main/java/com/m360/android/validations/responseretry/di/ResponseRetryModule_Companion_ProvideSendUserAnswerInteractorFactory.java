/*
 * Builds a SendUserAnswerInteractor from an AttemptRepository alone. get asks the single provider
 * for the repository and passes it through the static provide method to the module's companion,
 * whose result must be non-null.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponseRetryModule_Companion_ProvideSendUserAnswerInteractorFactory implements Factory<SendUserAnswerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  public ResponseRetryModule_Companion_ProvideSendUserAnswerInteractorFactory(
      Provider<AttemptRepository> attemptRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
  }

  @Override
  public SendUserAnswerInteractor get() {
    // No result is cached, so every get call yields whatever the companion builds from a freshly
    // requested repository.
    return provideSendUserAnswerInteractor(attemptRepositoryProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideSendUserAnswerInteractorFactory create(
      Provider<AttemptRepository> attemptRepositoryProvider) {
    return new ResponseRetryModule_Companion_ProvideSendUserAnswerInteractorFactory(attemptRepositoryProvider);
  }

  public static SendUserAnswerInteractor provideSendUserAnswerInteractor(
      AttemptRepository attemptRepository) {
    // A null result from the companion raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideSendUserAnswerInteractor(attemptRepository));
  }
}
