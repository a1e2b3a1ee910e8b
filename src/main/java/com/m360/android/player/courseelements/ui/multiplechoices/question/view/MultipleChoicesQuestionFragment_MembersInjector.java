/*
 * Fills the injected fields of MultipleChoicesQuestionFragment. injectMembers first gives
 * DaggerFragment its android injector, then sets presenter from its provider. The static
 * injectPresenter writes the field directly, so the fragment's presenter must stay a non-private
 * lateinit var.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view;

import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultipleChoicesQuestionFragment_MembersInjector implements MembersInjector<MultipleChoicesQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MultipleChoicesQuestionContract.Presenter> presenterProvider;

  public MultipleChoicesQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultipleChoicesQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultipleChoicesQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultipleChoicesQuestionContract.Presenter> presenterProvider) {
    return new MultipleChoicesQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MultipleChoicesQuestionFragment instance) {
    // The android injector is set first, as DaggerFragment's own member, before the fragment's own
    // presenter.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is asked once for each injected fragment, so each instance gets a presenter
    // unless the provider returns a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MultipleChoicesQuestionFragment instance, MultipleChoicesQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
