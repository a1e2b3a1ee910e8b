/*
 * Builds MediaPresenter instances for Dagger from nine providers covering the view, a coroutine
 * scope, mappers, navigation, two interactors, a media viewer starter and analytics. The
 * constructor and create only store the providers, so nothing is resolved until get runs. get
 * resolves every provider on each call and hands the values to newInstance, which forwards them to
 * the MediaPresenter constructor in the same positional order. Each get therefore yields a
 * presenter built from whatever the providers return at that moment.
 */
package com.m360.android.player.courseelements.ui.media.presenter;

import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.media.MediaContract;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.ui.CourseElementContract;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MediaPresenter_Factory implements Factory<MediaPresenter> {
  private final Provider<MediaContract.View> viewProvider;

  /**
   * The scope is only passed through to the presenter, and this factory neither launches nor
   * cancels work in it.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<MediaUiModelMapper> uiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementProvider;

  private final Provider<GetMediaInteractor> getMediaInteractorProvider;

  private final Provider<MediaViewerStarter> mediaViewerStarterProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  public MediaPresenter_Factory(Provider<MediaContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider, Provider<MediaUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<GetMediaInteractor> getMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCourseElementProvider = getCourseElementProvider;
    this.getMediaInteractorProvider = getMediaInteractorProvider;
    this.mediaViewerStarterProvider = mediaViewerStarterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MediaPresenter get() {
    // Arguments are evaluated left to right in field order, so if one provider throws, the
    // providers after it are never asked and no presenter is built. If a parameter is added or
    // reordered, this call, the create signature and newInstance must all change together.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), errorMapperProvider.get(), navigatorProvider.get(), getCourseElementProvider.get(), getMediaInteractorProvider.get(), mediaViewerStarterProvider.get(), analyticsProvider.get());
  }

  public static MediaPresenter_Factory create(Provider<MediaContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider, Provider<MediaUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<GetMediaInteractor> getMediaInteractorProvider,
      Provider<MediaViewerStarter> mediaViewerStarterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new MediaPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, errorMapperProvider, navigatorProvider, getCourseElementProvider, getMediaInteractorProvider, mediaViewerStarterProvider, analyticsProvider);
  }

  /**
   * Because this is static, a component holding ready values can build the presenter without
   * wrapping them in providers. It adds no null checks, so whatever arrives is passed to the
   * constructor unchanged.
   */
  public static MediaPresenter newInstance(MediaContract.View view, CoroutineScope uiScope,
      MediaUiModelMapper uiModelMapper, CourseElementErrorViewMapper errorMapper,
      CourseElementContract.Navigator navigator, GetCourseElementInteractor getCourseElement,
      GetMediaInteractor getMediaInteractor, MediaViewerStarter mediaViewerStarter,
      PlayerAnalytics analytics) {
    return new MediaPresenter(view, uiScope, uiModelMapper, errorMapper, navigator, getCourseElement, getMediaInteractor, mediaViewerStarter, analytics);
  }
}
