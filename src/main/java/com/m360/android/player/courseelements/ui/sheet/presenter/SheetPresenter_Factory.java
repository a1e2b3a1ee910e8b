/*
 * Builds a SheetPresenter from ten injected collaborators, among them its view, a UI coroutine
 * scope, two mappers, a navigator, three interactors, a media viewer starter and player analytics.
 * The providers are stored at construction and resolved only inside get(), which hands the results
 * to newInstance. newInstance always calls the constructor, so every get() produces a new
 * presenter even when the providers return the same objects.
 */
package com.m360.android.player.courseelements.ui.sheet.presenter;

import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.sheet.SheetContract;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor;
import com.m360.mobile.player.courseelements.ui.CourseElementContract;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one provider per SheetPresenter constructor parameter, kept in the same order as that
 * constructor.
 */
public final class SheetPresenter_Factory implements Factory<SheetPresenter> {
  private final Provider<SheetContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<SheetUiModelMapper> uiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementProvider;

  private final Provider<GetSheetPdfInteractor> getSheetPdfInteractorProvider;

  private final Provider<GetMediaInteractor> getMediaInteractorProvider;

  private final Provider<MediaViewerStarter> mediaViewerStarterProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * Assigns each provider to its field without calling get(), so creating the factory resolves
   * nothing and cannot fail on a missing dependency.
   */
  public SheetPresenter_Factory(Provider<SheetContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<SheetUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<GetSheetPdfInteractor> getSheetPdfInteractorProvider,
      Provider<GetMediaInteractor> getMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCourseElementProvider = getCourseElementProvider;
    this.getSheetPdfInteractorProvider = getSheetPdfInteractorProvider;
    this.getMediaInteractorProvider = getMediaInteractorProvider;
    this.mediaViewerStarterProvider = mediaViewerStarterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SheetPresenter get() {
    // Resolves all ten providers left to right before the presenter constructor runs. If one
    // throws, the providers before it have already been asked, the ones after it are not, and no
    // presenter is built.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), errorMapperProvider.get(), navigatorProvider.get(), getCourseElementProvider.get(), getSheetPdfInteractorProvider.get(), getMediaInteractorProvider.get(), mediaViewerStarterProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the ten providers in the same
   * order.
   */
  public static SheetPresenter_Factory create(Provider<SheetContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<SheetUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<GetSheetPdfInteractor> getSheetPdfInteractorProvider,
      Provider<GetMediaInteractor> getMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new SheetPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, errorMapperProvider, navigatorProvider, getCourseElementProvider, getSheetPdfInteractorProvider, getMediaInteractorProvider, mediaViewerStarterProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds all ten objects build a presenter without providers. The
   * argument order mirrors the SheetPresenter constructor, and the ten parameter types all differ,
   * so a swapped argument fails to compile instead of wiring the wrong collaborator.
   */
  public static SheetPresenter newInstance(SheetContract.View view, CoroutineScope uiScope,
      SheetUiModelMapper uiModelMapper, CourseElementErrorViewMapper errorMapper,
      CourseElementContract.Navigator navigator,
      GetCourseElementInteractor getCourseElement, GetSheetPdfInteractor getSheetPdfInteractor,
      GetMediaInteractor getMediaInteractor, MediaViewerStarter mediaViewerStarter,
      PlayerAnalytics analytics) {
    return new SheetPresenter(view, uiScope, uiModelMapper, errorMapper, navigator, getCourseElement, getSheetPdfInteractor, getMediaInteractor, mediaViewerStarter, analytics);
  }
}
