/*
 * Supplies a CoroutineScope built from a TrueFalseQuestionFragment. Unlike the Companion-based
 * factory in this package, it calls TrueFalseQuestionModule.provideCoroutineScope directly on the
 * module class.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.di;

import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrueFalseQuestionModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<TrueFalseQuestionFragment> lifecycleProvider;

  public TrueFalseQuestionModule_ProvideCoroutineScopeFactory(
      Provider<TrueFalseQuestionFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get() fetches the fragment anew, so the scope comes from whatever fragment the provider
    // returns at that moment.
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static TrueFalseQuestionModule_ProvideCoroutineScopeFactory create(
      Provider<TrueFalseQuestionFragment> lifecycleProvider) {
    return new TrueFalseQuestionModule_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(TrueFalseQuestionFragment lifecycle) {
    // A null result from the module is rejected with a NullPointerException, not handed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(TrueFalseQuestionModule.provideCoroutineScope(lifecycle));
  }
}
