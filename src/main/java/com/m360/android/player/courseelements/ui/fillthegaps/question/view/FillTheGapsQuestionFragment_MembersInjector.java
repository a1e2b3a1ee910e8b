/*
 * Fills the injected fields of FillTheGapsQuestionFragment: the Android injector its
 * DaggerFragment base needs, and the presenter. Both values are fetched from their providers on
 * each injection.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view;

import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FillTheGapsQuestionFragment_MembersInjector implements MembersInjector<FillTheGapsQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FillTheGapsQuestionContract.Presenter> presenterProvider;

  public FillTheGapsQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FillTheGapsQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Callers get the injector through this method, passing the two providers that each
   * injectMembers call reads from.
   */
  public static MembersInjector<FillTheGapsQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FillTheGapsQuestionContract.Presenter> presenterProvider) {
    return new FillTheGapsQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FillTheGapsQuestionFragment instance) {
    // The base class's injector is set before the fragment's own presenter.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this class rather than private.
   */
  public static void injectPresenter(FillTheGapsQuestionFragment instance, FillTheGapsQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
