/*
 * Fills the injected fields of an OpenQuestionFragment in two steps: first the Android injector
 * that its base fragment class holds, then the presenter. Each value is fetched from its provider
 * at the moment of injection. injectPresenter writes the field directly and can also be used on
 * its own.
 */
package com.m360.android.player.courseelements.ui.open.question.view;

import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenQuestionFragment_MembersInjector implements MembersInjector<OpenQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpenQuestionContract.Presenter> presenterProvider;

  public OpenQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenQuestionContract.Presenter> presenterProvider) {
    return new OpenQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OpenQuestionFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A presenter is fetched on every injection, so whether fragments share one depends on how the
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OpenQuestionFragment instance, OpenQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
