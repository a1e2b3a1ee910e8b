/*
 * Supplies a CoroutineScope built from a TrueFalseQuestionFragment. get() fetches the fragment
 * from its provider and hands it to the static provideCoroutineScope, which delegates to the
 * Companion object of TrueFalseQuestionModule.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.di;

import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrueFalseQuestionModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<TrueFalseQuestionFragment> lifecycleProvider;

  public TrueFalseQuestionModule_Companion_ProvideCoroutineScopeFactory(
      Provider<TrueFalseQuestionFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // The fragment is looked up at call time, so the scope returned comes from whichever fragment
    // instance the provider yields then.
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static TrueFalseQuestionModule_Companion_ProvideCoroutineScopeFactory create(
      Provider<TrueFalseQuestionFragment> lifecycleProvider) {
    return new TrueFalseQuestionModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(TrueFalseQuestionFragment lifecycle) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing scope therefore fails here rather than at some later use.
    return Preconditions.checkNotNullFromProvides(TrueFalseQuestionModule.Companion.provideCoroutineScope(lifecycle));
  }
}
