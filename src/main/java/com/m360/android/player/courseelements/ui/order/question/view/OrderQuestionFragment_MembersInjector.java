/*
 * Fills the injected fields of an OrderQuestionFragment in two steps: first the Android injector
 * that its base fragment class holds, then the presenter. Each value is fetched from its provider
 * when injection runs. injectPresenter writes the field directly and can be called on its own.
 */
package com.m360.android.player.courseelements.ui.order.question.view;

import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderQuestionFragment_MembersInjector implements MembersInjector<OrderQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderQuestionContract.Presenter> presenterProvider;

  public OrderQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderQuestionContract.Presenter> presenterProvider) {
    return new OrderQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderQuestionFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A presenter is fetched on every injection, so whether fragments share one depends on how the
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderQuestionFragment instance, OrderQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
