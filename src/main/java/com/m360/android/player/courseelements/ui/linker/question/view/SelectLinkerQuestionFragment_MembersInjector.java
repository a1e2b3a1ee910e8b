/*
 * Fills the dependency fields of a SelectLinkerQuestionFragment for Dagger. The two providers are
 * stored at construction, and injectMembers takes one value from each: it sets the Android
 * injector through the DaggerFragment helper, then the linker question presenter.
 */
package com.m360.android.player.courseelements.ui.linker.question.view;

import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectLinkerQuestionFragment_MembersInjector implements MembersInjector<SelectLinkerQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LinkerQuestionContract.Presenter> presenterProvider;

  public SelectLinkerQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LinkerQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectLinkerQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LinkerQuestionContract.Presenter> presenterProvider) {
    return new SelectLinkerQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectLinkerQuestionFragment instance) {
    // Each call asks the providers again, so the provider's binding decides whether a re-injected
    // fragment gets a shared presenter or a new one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectLinkerQuestionFragment instance,
      LinkerQuestionContract.Presenter presenter) {
    // This is a direct field write with no check, so a null presenter is stored unchanged and the
    // field must be reachable from this package.
    instance.presenter = presenter;
  }
}
