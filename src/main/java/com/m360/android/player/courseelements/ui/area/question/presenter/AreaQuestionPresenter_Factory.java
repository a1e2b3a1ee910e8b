/*
 * Builds AreaQuestionPresenter from nine dependencies. They are the area question view, a UI
 * coroutine scope, the UI model mapper, the course element error mapper and the navigator. The
 * rest are the interactors that get the course element, save the user answer and send it, plus
 * player analytics. Each get resolves all nine providers and passes the results to a new
 * presenter, so this factory keeps no presenter between calls.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter;

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseelements.ui.CourseElementContract;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AreaQuestionPresenter_Factory implements Factory<AreaQuestionPresenter> {
  private final Provider<AreaQuestionContract.View> viewProvider;

  /**
   * The scope instance is passed to the presenter unchanged; its binding in the graph decides how
   * long it lives.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<AreaQuestionUiModelMapper> uiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementProvider;

  private final Provider<SaveUserAnswerInteractor> saveAnswerProvider;

  private final Provider<SendUserAnswerInteractor> sendAnswerProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * Providers are kept unresolved here; a provider that throws does so only inside get, not while
   * the factory is wired.
   */
  public AreaQuestionPresenter_Factory(Provider<AreaQuestionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<AreaQuestionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<SaveUserAnswerInteractor> saveAnswerProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCourseElementProvider = getCourseElementProvider;
    this.saveAnswerProvider = saveAnswerProvider;
    this.sendAnswerProvider = sendAnswerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AreaQuestionPresenter get() {
    // Resolves providers left to right in constructor order, view first and analytics last. An
    // unscoped provider yields a new object for each presenter, so two presenters built here share
    // only dependencies whose providers are scoped.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), errorMapperProvider.get(), navigatorProvider.get(), getCourseElementProvider.get(), saveAnswerProvider.get(), sendAnswerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static creation used when wiring the graph; it only stores the nine providers and builds no
   * presenter.
   */
  public static AreaQuestionPresenter_Factory create(
      Provider<AreaQuestionContract.View> viewProvider, Provider<CoroutineScope> uiScopeProvider,
      Provider<AreaQuestionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<SaveUserAnswerInteractor> saveAnswerProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new AreaQuestionPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, errorMapperProvider, navigatorProvider, getCourseElementProvider, saveAnswerProvider, sendAnswerProvider, analyticsProvider);
  }

  /**
   * Builds a presenter straight from resolved objects, skipping the providers. The parameter order
   * matches the constructor's, so adding or moving a dependency means changing this signature, get
   * and create together.
   */
  public static AreaQuestionPresenter newInstance(AreaQuestionContract.View view,
      CoroutineScope uiScope, AreaQuestionUiModelMapper uiModelMapper,
      CourseElementErrorViewMapper errorMapper, CourseElementContract.Navigator navigator,
      GetCourseElementInteractor getCourseElement, SaveUserAnswerInteractor saveAnswer,
      SendUserAnswerInteractor sendAnswer, PlayerAnalytics analytics) {
    return new AreaQuestionPresenter(view, uiScope, uiModelMapper, errorMapper, navigator, getCourseElement, saveAnswer, sendAnswer, analytics);
  }
}
