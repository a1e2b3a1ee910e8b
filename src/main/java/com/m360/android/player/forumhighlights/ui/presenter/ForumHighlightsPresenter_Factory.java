/*
 * Builds ForumHighlightsPresenter objects from nine dependencies: the UI CoroutineScope, the view,
 * the highlights-loading interactor, the UI-model mapper, the like and unlike interactors, the
 * achievement updater, the navigator and forum analytics. The constructor stores one provider for
 * each. get() asks every provider once, in that order, and passes the values to newInstance, which
 * calls the presenter's constructor, so every get() returns a new presenter. create and
 * newInstance are static ways to build the factory or the presenter by hand.
 */
package com.m360.android.player.forumhighlights.ui.presenter;

import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.forum.analytics.ForumAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.mobile.reactions.core.interactor.LikeInteractor;
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ForumHighlightsPresenter_Factory implements Factory<ForumHighlightsPresenter> {
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<ForumHighlightsContract.View> viewProvider;

  private final Provider<GetForumHighlightsInteractor> getHighlightsProvider;

  private final Provider<ForumHighlightsUiModelMapper> mapperProvider;

  private final Provider<LikeInteractor> likeInteractorProvider;

  private final Provider<UnlikeInteractor> unlikeInteractorProvider;

  private final Provider<UpdateAchievementInteractor> updateAchievementProvider;

  private final Provider<ForumHighlightsContract.Navigator> navigatorProvider;

  private final Provider<ForumAnalytics> analyticsProvider;

  /**
   * Providers are stored without null checks; a null one fails with a NullPointerException on
   * get(), not here.
   */
  public ForumHighlightsPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<ForumHighlightsContract.View> viewProvider,
      Provider<GetForumHighlightsInteractor> getHighlightsProvider,
      Provider<ForumHighlightsUiModelMapper> mapperProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<ForumHighlightsContract.Navigator> navigatorProvider,
      Provider<ForumAnalytics> analyticsProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.viewProvider = viewProvider;
    this.getHighlightsProvider = getHighlightsProvider;
    this.mapperProvider = mapperProvider;
    this.likeInteractorProvider = likeInteractorProvider;
    this.unlikeInteractorProvider = unlikeInteractorProvider;
    this.updateAchievementProvider = updateAchievementProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ForumHighlightsPresenter get() {
    // Arguments are evaluated left to right, so if one provider throws, the ones after it are
    // never asked. For example, a failing mapperProvider leaves the like, unlike, achievement,
    // navigator and analytics providers untouched.
    return newInstance(uiScopeProvider.get(), viewProvider.get(), getHighlightsProvider.get(), mapperProvider.get(), likeInteractorProvider.get(), unlikeInteractorProvider.get(), updateAchievementProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static ForumHighlightsPresenter_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<ForumHighlightsContract.View> viewProvider,
      Provider<GetForumHighlightsInteractor> getHighlightsProvider,
      Provider<ForumHighlightsUiModelMapper> mapperProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<ForumHighlightsContract.Navigator> navigatorProvider,
      Provider<ForumAnalytics> analyticsProvider) {
    return new ForumHighlightsPresenter_Factory(uiScopeProvider, viewProvider, getHighlightsProvider, mapperProvider, likeInteractorProvider, unlikeInteractorProvider, updateAchievementProvider, navigatorProvider, analyticsProvider);
  }

  /**
   * The parameter order here puts the scope first and the view second, unlike the view-first
   * ElementViewerPresenter factory. Any change to the presenter's constructor must be mirrored
   * here and in the argument list of get().
   */
  public static ForumHighlightsPresenter newInstance(CoroutineScope uiScope,
      ForumHighlightsContract.View view, GetForumHighlightsInteractor getHighlights,
      ForumHighlightsUiModelMapper mapper, LikeInteractor likeInteractor,
      UnlikeInteractor unlikeInteractor, UpdateAchievementInteractor updateAchievementInteractor,
      ForumHighlightsContract.Navigator navigator, ForumAnalytics analytics) {
    return new ForumHighlightsPresenter(uiScope, view, getHighlights, mapper, likeInteractor, unlikeInteractor, updateAchievementInteractor, navigator, analytics);
  }
}
