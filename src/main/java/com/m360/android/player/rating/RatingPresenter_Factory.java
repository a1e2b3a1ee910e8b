/*
 * Builds RatingPresenter instances for Dagger. The four providers are stored when the factory is
 * made, and each get() call resolves all four and passes the results to newInstance, which calls
 * the RatingPresenter constructor. Whether the view, analytics, interactor and scope are shared or
 * new on each call depends on the providers supplied, not on this class.
 */
package com.m360.android.player.rating;

import com.m360.android.player.analytics.RatingAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no presenter of its own, so each get() call returns a new RatingPresenter.
 */
public final class RatingPresenter_Factory implements Factory<RatingPresenter> {
  private final Provider<RatingContract.View> viewProvider;

  private final Provider<RatingAnalytics> analyticsProvider;

  private final Provider<RatingPromptInteractor> interactorProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  public RatingPresenter_Factory(Provider<RatingContract.View> viewProvider,
      Provider<RatingAnalytics> analyticsProvider,
      Provider<RatingPromptInteractor> interactorProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  @Override
  public RatingPresenter get() {
    // Providers are resolved left to right in constructor-argument order, so a provider that
    // throws stops creation before the later ones run.
    return newInstance(viewProvider.get(), analyticsProvider.get(), interactorProvider.get(), uiScopeProvider.get());
  }

  public static RatingPresenter_Factory create(Provider<RatingContract.View> viewProvider,
      Provider<RatingAnalytics> analyticsProvider,
      Provider<RatingPromptInteractor> interactorProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    return new RatingPresenter_Factory(viewProvider, analyticsProvider, interactorProvider, uiScopeProvider);
  }

  /**
   * Lets callers build the presenter directly from already resolved values, with no Provider
   * wrapping.
   */
  public static RatingPresenter newInstance(RatingContract.View view, RatingAnalytics analytics,
      RatingPromptInteractor interactor, CoroutineScope uiScope) {
    return new RatingPresenter(view, analytics, interactor, uiScope);
  }
}
