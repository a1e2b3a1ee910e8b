/*
 * Fills the two injected fields of an area question fragment: the injector held by its
 * dagger.android base class and its presenter. The providers are only stored at construction. Each
 * injectMembers call pulls one value from each provider and writes it straight into the fragment.
 */
package com.m360.android.player.courseelements.ui.area.question.view;

import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AreaQuestionFragment_MembersInjector
    implements MembersInjector<AreaQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AreaQuestionContract.Presenter> presenterProvider;

  public AreaQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AreaQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AreaQuestionContract.Presenter> presenterProvider) {
    return new AreaQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AreaQuestionFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AreaQuestionFragment instance,
      AreaQuestionContract.Presenter presenter) {
    // This is a direct field write from another class in the same package, so the fragment's
    // presenter field cannot be private.
    instance.presenter = presenter;
  }
}
