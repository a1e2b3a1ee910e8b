/*
 * Dagger factory that builds a ResponseRetryPresenter from a coroutine scope and a course element
 * interactor. On each call, get() pulls one value from each provider and passes both to
 * newInstance. newInstance can also be called directly with ready-made values, without providers.
 */
package com.m360.android.validations.responseretry.presenter;

import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseRetryPresenter_Factory implements Factory<ResponseRetryPresenter> {
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementInteractorProvider;

  public ResponseRetryPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<GetCourseElementInteractor> getCourseElementInteractorProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.getCourseElementInteractorProvider = getCourseElementInteractorProvider;
  }

  @Override
  public ResponseRetryPresenter get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(uiScopeProvider.get(), getCourseElementInteractorProvider.get());
  }

  public static ResponseRetryPresenter_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<GetCourseElementInteractor> getCourseElementInteractorProvider) {
    return new ResponseRetryPresenter_Factory(uiScopeProvider, getCourseElementInteractorProvider);
  }

  public static ResponseRetryPresenter newInstance(CoroutineScope uiScope,
      GetCourseElementInteractor getCourseElementInteractor) {
    return new ResponseRetryPresenter(uiScope, getCourseElementInteractor);
  }
}
