/*
 * Builds the ResponseRetryPresenter from a UI CoroutineScope and a GetCourseElementInteractor. The
 * two providers supply these values. get pulls both, scope first, and hands them to the
 * companion's provideResponseRetryPresenter, whose result is null-checked. No presenter is kept,
 * so whether repeated get calls share a presenter or scope depends only on the providers and on
 * whatever wraps this factory.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.android.validations.responseretry.presenter.ResponseRetryPresenter;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseRetryModule_Companion_ProvideResponseRetryPresenterFactory implements Factory<ResponseRetryPresenter> {
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementInteractorProvider;

  public ResponseRetryModule_Companion_ProvideResponseRetryPresenterFactory(
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetCourseElementInteractor> getCourseElementInteractorProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.getCourseElementInteractorProvider = getCourseElementInteractorProvider;
  }

  @Override
  public ResponseRetryPresenter get() {
    // The scope provider is asked before the interactor provider; if obtaining the scope throws,
    // the interactor is never requested.
    return provideResponseRetryPresenter(uiScopeProvider.get(), getCourseElementInteractorProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideResponseRetryPresenterFactory create(
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetCourseElementInteractor> getCourseElementInteractorProvider) {
    return new ResponseRetryModule_Companion_ProvideResponseRetryPresenterFactory(uiScopeProvider, getCourseElementInteractorProvider);
  }

  public static ResponseRetryPresenter provideResponseRetryPresenter(CoroutineScope uiScope,
      GetCourseElementInteractor getCourseElementInteractor) {
    // A null presenter from the companion raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideResponseRetryPresenter(uiScope, getCourseElementInteractor));
  }
}
