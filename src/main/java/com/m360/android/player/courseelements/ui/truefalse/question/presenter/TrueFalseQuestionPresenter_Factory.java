/*
 * Assembles TrueFalseQuestionPresenter for Dagger from eight providers. They cover the UI
 * coroutine scope, the view and the navigator, plus interactors that load a course element and
 * send the user's answer. The rest are the description-and-media mapper, the error view mapper and
 * player analytics. Each get() resolves all eight and forwards them to newInstance in the
 * constructor's order, while create() only wraps a set of providers in a new factory.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.presenter;

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseelements.ui.CourseElementContract;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrueFalseQuestionPresenter_Factory implements Factory<TrueFalseQuestionPresenter> {
  /**
   * None of these providers is cached here. Any sharing of a dependency between presenters comes
   * from the scope of the binding behind each provider.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<TrueFalseQuestionContract.View> viewProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementProvider;

  private final Provider<SendUserAnswerInteractor> sendAnswerProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency; everything is created only when a presenter is requested.
   */
  public TrueFalseQuestionPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<TrueFalseQuestionContract.View> viewProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCourseElementProvider = getCourseElementProvider;
    this.sendAnswerProvider = sendAnswerProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrueFalseQuestionPresenter get() {
    // The providers are invoked left to right, so the scope is obtained before the view, and
    // analytics last. Every call yields a new presenter.
    return newInstance(uiScopeProvider.get(), viewProvider.get(), navigatorProvider.get(), getCourseElementProvider.get(), sendAnswerProvider.get(), descriptionAndMediaUiModelMapperProvider.get(), errorMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order that get() later
   * resolves them.
   */
  public static TrueFalseQuestionPresenter_Factory create(
      Provider<CoroutineScope> uiScopeProvider,
      Provider<TrueFalseQuestionContract.View> viewProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new TrueFalseQuestionPresenter_Factory(uiScopeProvider, viewProvider, navigatorProvider, getCourseElementProvider, sendAnswerProvider, descriptionAndMediaUiModelMapperProvider, errorMapperProvider, analyticsProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, bypassing providers
   * entirely. The parameter order is uiScope first, then view, unlike the video-pitch presenter
   * factory, where view leads.
   */
  public static TrueFalseQuestionPresenter newInstance(CoroutineScope uiScope, TrueFalseQuestionContract.View view,
      CourseElementContract.Navigator navigator, GetCourseElementInteractor getCourseElement,
      SendUserAnswerInteractor sendAnswer,
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      CourseElementErrorViewMapper errorMapper, PlayerAnalytics analytics) {
    return new TrueFalseQuestionPresenter(uiScope, view, navigator, getCourseElement, sendAnswer, descriptionAndMediaUiModelMapper, errorMapper, analytics);
  }
}
