/*
 * Builds ElementViewerPresenter objects for Dagger: the constructor keeps three providers, and
 * each get() asks them for a view, a UI CoroutineScope and a GetCourseElementInteractor, in that
 * order. It then passes them to newInstance, which calls the presenter's constructor, so every
 * get() returns a new presenter. The static create and newInstance let callers build the factory
 * or the presenter without the constructor.
 */
package com.m360.android.player.elementviewer.presenter;

import com.m360.android.player.elementviewer.ElementViewerContract;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ElementViewerPresenter_Factory implements Factory<ElementViewerPresenter> {
  private final Provider<ElementViewerContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementInteractorProvider;

  /**
   * Providers are stored with no null check; a null one shows up only as a NullPointerException
   * once get() runs.
   */
  public ElementViewerPresenter_Factory(Provider<ElementViewerContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetCourseElementInteractor> getCourseElementInteractorProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.getCourseElementInteractorProvider = getCourseElementInteractorProvider;
  }

  @Override
  public ElementViewerPresenter get() {
    // The providers are asked again on each call, so whether two presenters share a view or scope
    // depends on how those providers are bound, not on this factory.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), getCourseElementInteractorProvider.get());
  }

  public static ElementViewerPresenter_Factory create(
      Provider<ElementViewerContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetCourseElementInteractor> getCourseElementInteractorProvider) {
    return new ElementViewerPresenter_Factory(viewProvider, uiScopeProvider, getCourseElementInteractorProvider);
  }

  public static ElementViewerPresenter newInstance(ElementViewerContract.View view,
      CoroutineScope uiScope, GetCourseElementInteractor getCourseElementInteractor) {
    return new ElementViewerPresenter(view, uiScope, getCourseElementInteractor);
  }
}
