/*
 * Fills the injected fields of a TrueFalseQuestionFragment. injectMembers first sets the Android
 * injector through DaggerFragment's members injector, then assigns the presenter field from its
 * provider.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.view;

import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrueFalseQuestionFragment_MembersInjector implements MembersInjector<TrueFalseQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrueFalseQuestionContract.Presenter> presenterProvider;

  public TrueFalseQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrueFalseQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrueFalseQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrueFalseQuestionContract.Presenter> presenterProvider) {
    return new TrueFalseQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrueFalseQuestionFragment instance) {
    // The inherited androidInjector field is filled before the fragment's own presenter field,
    // superclass first. Both values are fetched from their providers on every injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrueFalseQuestionFragment instance,
      TrueFalseQuestionContract.Presenter presenter) {
    // This is a direct field write, so presenter cannot be private in TrueFalseQuestionFragment.
    // The fragment receives the contract interface type, not a concrete presenter class.
    instance.presenter = presenter;
  }
}
