/*
 * Hands Dagger the QuestionChecker produced by KoinToDaggerModule.questionChecker(), through
 * either the shared factory's get() or the static questionChecker().
 */
package com.m360.android.di;

import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_QuestionCheckerFactory implements Factory<QuestionChecker> {
  @Override
  public QuestionChecker get() {
    return questionChecker();
  }

  public static KoinToDaggerModule_QuestionCheckerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionChecker questionChecker() {
    // The null check means an injected QuestionChecker is never null. A missing one fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.questionChecker());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_QuestionCheckerFactory INSTANCE = new KoinToDaggerModule_QuestionCheckerFactory();
  }
}
