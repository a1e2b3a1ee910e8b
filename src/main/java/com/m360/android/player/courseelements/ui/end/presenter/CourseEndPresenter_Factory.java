/*
 * Builds CourseEndPresenter instances for Dagger from six providers: the course end view contract,
 * a UI coroutine scope, a course end UI model mapper, an error UI model mapper, the course element
 * navigator and the interactor that loads the course end element. The providers are stored once in
 * final fields and only called inside get, so creating the factory resolves nothing. Each get asks
 * all six providers in parameter order and hands the results to newInstance, which calls the
 * presenter constructor.
 */
package com.m360.android.player.courseelements.ui.end.presenter;

import com.m360.android.player.courseelements.ui.end.CourseEndContract;
import com.m360.mobile.design.ErrorUiModelMapper;
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor;
import com.m360.mobile.player.courseelements.ui.CourseElementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CourseEndPresenter_Factory implements Factory<CourseEndPresenter> {
  private final Provider<CourseEndContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<CourseEndUiModelMapper> uiModelMapperProvider;

  private final Provider<ErrorUiModelMapper> errorUiModelMapperProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<LoadCourseEndElementInteractor> loadCourseEndElementProvider;

  public CourseEndPresenter_Factory(Provider<CourseEndContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseEndUiModelMapper> uiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<LoadCourseEndElementInteractor> loadCourseEndElementProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorUiModelMapperProvider = errorUiModelMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.loadCourseEndElementProvider = loadCourseEndElementProvider;
  }

  @Override
  public CourseEndPresenter get() {
    // Builds a new presenter on every call. If any provider throws, the providers after it in the
    // argument list are not asked and no presenter is built.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), errorUiModelMapperProvider.get(), navigatorProvider.get(), loadCourseEndElementProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and calls none of them.
   */
  public static CourseEndPresenter_Factory create(Provider<CourseEndContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CourseEndUiModelMapper> uiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<LoadCourseEndElementInteractor> loadCourseEndElementProvider) {
    return new CourseEndPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, errorUiModelMapperProvider, navigatorProvider, loadCourseEndElementProvider);
  }

  /**
   * Bypasses the providers. The arguments go to the presenter constructor unchanged and in the
   * same order, with no null checks here, so the parameter order must match that constructor.
   */
  public static CourseEndPresenter newInstance(CourseEndContract.View view, CoroutineScope uiScope,
      CourseEndUiModelMapper uiModelMapper, ErrorUiModelMapper errorUiModelMapper,
      CourseElementContract.Navigator navigator, LoadCourseEndElementInteractor loadCourseEndElement) {
    return new CourseEndPresenter(view, uiScope, uiModelMapper, errorUiModelMapper, navigator, loadCourseEndElement);
  }
}
