/*
 * Fills the injectable fields of a ScreencastQuestionFragment. injectMembers first gives the
 * fragment its Android injector through the DaggerFragment member injector, then sets the
 * screencast question presenter. Both providers are stored at construction and only asked for
 * values inside injectMembers, so each injection asks them again.
 */
package com.m360.android.player.courseelements.ui.screencast.question.view;

import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScreencastQuestionFragment_MembersInjector implements MembersInjector<ScreencastQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreencastQuestionContract.Presenter> presenterProvider;

  /**
   * Only stores the two providers. Nothing is resolved here, so building this object has no effect
   * on the graph.
   */
  public ScreencastQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreencastQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScreencastQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreencastQuestionContract.Presenter> presenterProvider) {
    return new ScreencastQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScreencastQuestionFragment instance) {
    // Runs before the presenter assignment, so the base fragment's injector is set first. If
    // either provider throws, the fragment is left partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the fragment's presenter field must stay
   * visible to this package. A caller that already holds a presenter can call this without any
   * provider.
   */
  public static void injectPresenter(ScreencastQuestionFragment instance,
      ScreencastQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
