/*
 * Fills the two injected fields of a bongo question fragment: the injector held by its
 * dagger.android base class and its presenter. The providers are only stored at construction. Each
 * injectMembers call pulls one value from each provider and writes it straight into the fragment.
 */
package com.m360.android.player.courseelements.ui.bongo.question.view;

import com.m360.android.player.courseelements.ui.bongo.question.BongoQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BongoQuestionFragment_MembersInjector
    implements MembersInjector<BongoQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BongoQuestionContract.Presenter> presenterProvider;

  public BongoQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BongoQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BongoQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BongoQuestionContract.Presenter> presenterProvider) {
    return new BongoQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BongoQuestionFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BongoQuestionFragment instance,
      BongoQuestionContract.Presenter presenter) {
    // This is a direct field write from another class in the same package, so the fragment's
    // presenter field cannot be private.
    instance.presenter = presenter;
  }
}
