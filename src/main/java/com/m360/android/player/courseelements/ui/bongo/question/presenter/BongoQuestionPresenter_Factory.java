/*
 * Assembles a bongo question presenter from seven dependencies: its view, a coroutine scope, a
 * navigator, a course-element interactor, a UI model mapper, an error-view mapper and analytics.
 * The factory only stores providers, and nothing is resolved until get(). get() pulls one value
 * from each provider and passes them to newInstance, which calls the presenter constructor. The
 * constructor and create both produce a factory holding the same seven providers.
 */
package com.m360.android.player.courseelements.ui.bongo.question.presenter;

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.bongo.question.BongoQuestionContract;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.ui.CourseElementContract;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BongoQuestionPresenter_Factory implements Factory<BongoQuestionPresenter> {
  /**
   * Held as a provider rather than a resolved view, so the view is fetched only when a presenter
   * is actually built.
   */
  private final Provider<BongoQuestionContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementProvider;

  private final Provider<BongoQuestionUiModelMapper> uiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  public BongoQuestionPresenter_Factory(Provider<BongoQuestionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<BongoQuestionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCourseElementProvider = getCourseElementProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BongoQuestionPresenter get() {
    // Java evaluates these arguments left to right, so providers are queried in field order. If
    // one throws, the providers after it are never called and no presenter is created. Each
    // successful call yields a new presenter.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), navigatorProvider.get(), getCourseElementProvider.get(), uiModelMapperProvider.get(), errorMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the seven providers without resolving any of
   * them.
   */
  public static BongoQuestionPresenter_Factory create(
      Provider<BongoQuestionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<BongoQuestionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new BongoQuestionPresenter_Factory(viewProvider, uiScopeProvider, navigatorProvider, getCourseElementProvider, uiModelMapperProvider, errorMapperProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from concrete dependencies, bypassing the providers. Its parameter order
   * mirrors the presenter constructor, and get() supplies arguments in that same order.
   */
  public static BongoQuestionPresenter newInstance(BongoQuestionContract.View view,
      CoroutineScope uiScope, CourseElementContract.Navigator navigator,
      GetCourseElementInteractor getCourseElement, BongoQuestionUiModelMapper uiModelMapper,
      CourseElementErrorViewMapper errorMapper, PlayerAnalytics analytics) {
    return new BongoQuestionPresenter(view, uiScope, navigator, getCourseElement, uiModelMapper, errorMapper, analytics);
  }
}
