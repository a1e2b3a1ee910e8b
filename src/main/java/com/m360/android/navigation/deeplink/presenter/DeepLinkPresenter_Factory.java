/*
 * Assembles a DeepLinkPresenter from six providers: the view contract, a coroutine scope, a flow
 * controller, a course navigator, a deep link resolver and an analytics manager. The constructor
 * only stores the providers; get() is the single point where all six are asked for values, in
 * declaration order, before newInstance passes them positionally to the presenter's constructor.
 */
package com.m360.android.navigation.deeplink.presenter;

import com.m360.android.navigation.deeplink.DeepLinkContract;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import com.m360.mobile.course.navigation.CourseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkPresenter_Factory implements Factory<DeepLinkPresenter> {
  private final Provider<DeepLinkContract.View> viewProvider;

  /**
   * Supplies the CoroutineScope the presenter receives as its uiScope argument.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * Typed by the contract interface, so the presenter gets whichever FlowController implementation
   * this provider returns, not necessarily DeepLinkFlowController.
   */
  private final Provider<DeepLinkContract.FlowController> flowControllerProvider;

  private final Provider<CourseNavigator> courseNavigatorProvider;

  /**
   * Typed as the DeepLinkResolver interface, so a wrapping resolver such as
   * AmplitudeDeepLinkResolverProxy or the plain implementation can be supplied here without
   * changing this class.
   */
  private final Provider<DeepLinkResolver> deepLinkResolverProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public DeepLinkPresenter_Factory(Provider<DeepLinkContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<DeepLinkContract.FlowController> flowControllerProvider,
      Provider<CourseNavigator> courseNavigatorProvider,
      Provider<DeepLinkResolver> deepLinkResolverProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.courseNavigatorProvider = courseNavigatorProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * All six providers are called on every invocation, view first and analytics last; a failing
   * provider stops construction and none of the later providers is reached.
   */
  @Override
  public DeepLinkPresenter get() {
    return newInstance(viewProvider.get(), uiScopeProvider.get(), flowControllerProvider.get(), courseNavigatorProvider.get(), deepLinkResolverProvider.get(), analyticsProvider.get());
  }

  public static DeepLinkPresenter_Factory create(Provider<DeepLinkContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<DeepLinkContract.FlowController> flowControllerProvider,
      Provider<CourseNavigator> courseNavigatorProvider,
      Provider<DeepLinkResolver> deepLinkResolverProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new DeepLinkPresenter_Factory(viewProvider, uiScopeProvider, flowControllerProvider, courseNavigatorProvider, deepLinkResolverProvider, analyticsProvider);
  }

  /**
   * The argument order must match the presenter's constructor; because all six types differ, a
   * misordered call fails to compile instead of miswiring.
   */
  public static DeepLinkPresenter newInstance(DeepLinkContract.View view, CoroutineScope uiScope,
      DeepLinkContract.FlowController flowController, CourseNavigator courseNavigator,
      DeepLinkResolver deepLinkResolver, AnalyticsManager analytics) {
    return new DeepLinkPresenter(view, uiScope, flowController, courseNavigator, deepLinkResolver, analytics);
  }
}
