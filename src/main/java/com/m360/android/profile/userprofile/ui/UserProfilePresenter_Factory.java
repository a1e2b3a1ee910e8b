/*
 * Assembles UserProfilePresenter objects for Dagger from seven providers captured at construction.
 * They supply the view, a UI coroutine scope, the detailed-user loader, the header mapper,
 * analytics, the feed flow controller and the blocked-ids interactor. get pulls one value from
 * each provider and hands them to newInstance, which calls the presenter constructor in that same
 * fixed order. create is the static way to build such a factory from providers.
 */
package com.m360.android.profile.userprofile.ui;

import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.profile.userprofile.UserProfileContract;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.mobile.analytics.core.boundary.AnalyticsManager;
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor;
import com.m360.mobile.profile.ui.UserHeaderUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  /**
   * Supplies the view the presenter drives; like every provider field here it is read only inside
   * get, so nothing is resolved until a presenter is requested.
   */
  private final Provider<UserProfileContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<LoadDetailedUserInteractor> detailedUserLoaderProvider;

  private final Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  private final Provider<BlockedIdsInteractor> blockedIdsInteractorProvider;

  public UserProfilePresenter_Factory(Provider<UserProfileContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadDetailedUserInteractor> detailedUserLoaderProvider,
      Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<BlockedIdsInteractor> blockedIdsInteractorProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // never triggers creation of any dependency.
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.detailedUserLoaderProvider = detailedUserLoaderProvider;
    this.userHeaderUiModelMapperProvider = userHeaderUiModelMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.blockedIdsInteractorProvider = blockedIdsInteractorProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Each provider is queried once per call, left to right, and every call returns a new
    // presenter. The seven parameter types all differ, so a misplaced argument fails to compile
    // rather than wiring the wrong dependency.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), detailedUserLoaderProvider.get(), userHeaderUiModelMapperProvider.get(), analyticsProvider.get(), flowControllerProvider.get(), blockedIdsInteractorProvider.get());
  }

  public static UserProfilePresenter_Factory create(Provider<UserProfileContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadDetailedUserInteractor> detailedUserLoaderProvider,
      Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<BlockedIdsInteractor> blockedIdsInteractorProvider) {
    return new UserProfilePresenter_Factory(viewProvider, uiScopeProvider, detailedUserLoaderProvider, userHeaderUiModelMapperProvider, analyticsProvider, flowControllerProvider, blockedIdsInteractorProvider);
  }

  /**
   * Builds a presenter from already-resolved values, bypassing the providers entirely; the
   * argument order mirrors the presenter constructor.
   */
  public static UserProfilePresenter newInstance(UserProfileContract.View view,
      CoroutineScope uiScope, LoadDetailedUserInteractor detailedUserLoader,
      UserHeaderUiModelMapper userHeaderUiModelMapper, AnalyticsManager analytics,
      FeedFlowController flowController, BlockedIdsInteractor blockedIdsInteractor) {
    return new UserProfilePresenter(view, uiScope, detailedUserLoader, userHeaderUiModelMapper, analytics, flowController, blockedIdsInteractor);
  }
}
