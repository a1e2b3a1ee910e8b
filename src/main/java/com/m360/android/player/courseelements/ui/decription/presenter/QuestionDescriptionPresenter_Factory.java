/*
 * Builds QuestionDescriptionPresenter instances for Dagger from seven providers: the dialog's view
 * contract, a coroutine scope for UI work, a question description UI model mapper, media load and
 * get interactors, a media viewer starter and player analytics. The providers are captured once in
 * final fields, and creating the factory calls none of them. Every get call asks each provider
 * again and hands the results to newInstance, which calls the presenter constructor with the
 * arguments in the same order.
 */
package com.m360.android.player.courseelements.ui.decription.presenter;

import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.media.core.interactor.LoadMediaInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class QuestionDescriptionPresenter_Factory implements Factory<QuestionDescriptionPresenter> {
  /**
   * Holding a provider rather than the view itself means the view is looked up only when get runs,
   * not when the factory is created.
   */
  private final Provider<QuestionDescriptionContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<QuestionDescriptionUiModelMapper> uiModelMapperProvider;

  private final Provider<LoadMediaInteractor> loadMediaProvider;

  private final Provider<GetMediaInteractor> getMediaInteractorProvider;

  private final Provider<MediaViewerStarter> mediaViewerStarterProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  public QuestionDescriptionPresenter_Factory(Provider<QuestionDescriptionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<QuestionDescriptionUiModelMapper> uiModelMapperProvider,
      Provider<LoadMediaInteractor> loadMediaProvider,
      Provider<GetMediaInteractor> getMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.loadMediaProvider = loadMediaProvider;
    this.getMediaInteractorProvider = getMediaInteractorProvider;
    this.mediaViewerStarterProvider = mediaViewerStarterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionDescriptionPresenter get() {
    // Each call builds a new presenter. The seven providers are queried left to right in
    // constructor order, so if one throws, the ones after it are never asked and no presenter is
    // built.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), loadMediaProvider.get(), getMediaInteractorProvider.get(), mediaViewerStarterProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order. It only
   * stores them, so nothing is resolved until get.
   */
  public static QuestionDescriptionPresenter_Factory create(Provider<QuestionDescriptionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<QuestionDescriptionUiModelMapper> uiModelMapperProvider,
      Provider<LoadMediaInteractor> loadMediaProvider,
      Provider<GetMediaInteractor> getMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new QuestionDescriptionPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, loadMediaProvider, getMediaInteractorProvider, mediaViewerStarterProvider, analyticsProvider);
  }

  /**
   * Direct construction path used by get, and also usable when the dependencies are already in
   * hand. The parameter order here must match the presenter constructor, because the arguments are
   * passed through unchanged.
   */
  public static QuestionDescriptionPresenter newInstance(QuestionDescriptionContract.View view, CoroutineScope uiScope,
      QuestionDescriptionUiModelMapper uiModelMapper, LoadMediaInteractor loadMedia,
      GetMediaInteractor getMediaInteractor, MediaViewerStarter mediaViewerStarter,
      PlayerAnalytics analytics) {
    return new QuestionDescriptionPresenter(view, uiScope, uiModelMapper, loadMedia, getMediaInteractor, mediaViewerStarter, analytics);
  }
}
