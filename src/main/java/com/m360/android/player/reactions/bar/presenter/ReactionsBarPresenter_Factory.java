/*
 * Assembles a ReactionsBarPresenter from ten dependencies: the bar's view and navigator, a
 * coroutine scope, the get, post and delete reaction interactors, an achievement interactor, the
 * course player repository, a UI model mapper and an offline flag. The constructor and create only
 * store the providers, and nothing is resolved until get(). get() calls each provider's get() in
 * that order and forwards the results to newInstance, the one place that calls the presenter
 * constructor.
 */
package com.m360.android.player.reactions.bar.presenter;

import com.m360.android.player.reactions.bar.ReactionsBarContract;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor;
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor;
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReactionsBarPresenter_Factory implements Factory<ReactionsBarPresenter> {
  private final Provider<ReactionsBarContract.View> viewProvider;

  private final Provider<ReactionsBarContract.Navigator> navigatorProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetReactionsInteractor> getReactionsProvider;

  private final Provider<PostReactionInteractor> postReactionProvider;

  private final Provider<DeleteReactionInteractor> deleteReactionProvider;

  private final Provider<UpdateAchievementInteractor> updateAchievementProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  /**
   * Typed as PlayerReactionUiModelMapper, the same type that PlayerReactionUiModelMapper_Factory
   * in this package produces.
   */
  private final Provider<PlayerReactionUiModelMapper> uiModelMapperProvider;

  /**
   * The flag is read through a Provider, so its value is taken at each get() rather than fixed
   * when the factory is built.
   */
  private final Provider<Boolean> isOfflineProvider;

  /**
   * Only stores the providers and calls none of them, so making the factory triggers no dependency
   * creation.
   */
  public ReactionsBarPresenter_Factory(Provider<ReactionsBarContract.View> viewProvider,
      Provider<ReactionsBarContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<PostReactionInteractor> postReactionProvider,
      Provider<DeleteReactionInteractor> deleteReactionProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<PlayerReactionUiModelMapper> uiModelMapperProvider,
      Provider<Boolean> isOfflineProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.getReactionsProvider = getReactionsProvider;
    this.postReactionProvider = postReactionProvider;
    this.deleteReactionProvider = deleteReactionProvider;
    this.updateAchievementProvider = updateAchievementProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.isOfflineProvider = isOfflineProvider;
  }

  @Override
  public ReactionsBarPresenter get() {
    // Every provider is resolved left to right before the presenter exists. The Boolean from
    // isOfflineProvider is unboxed into the primitive parameter of newInstance, so a null from
    // that provider throws NullPointerException here.
    return newInstance(viewProvider.get(), navigatorProvider.get(), uiScopeProvider.get(), getReactionsProvider.get(), postReactionProvider.get(), deleteReactionProvider.get(), updateAchievementProvider.get(), coursePlayerRepositoryProvider.get(), uiModelMapperProvider.get(), isOfflineProvider.get());
  }

  public static ReactionsBarPresenter_Factory create(
      Provider<ReactionsBarContract.View> viewProvider,
      Provider<ReactionsBarContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<PostReactionInteractor> postReactionProvider,
      Provider<DeleteReactionInteractor> deleteReactionProvider,
      Provider<UpdateAchievementInteractor> updateAchievementProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<PlayerReactionUiModelMapper> uiModelMapperProvider,
      Provider<Boolean> isOfflineProvider) {
    return new ReactionsBarPresenter_Factory(viewProvider, navigatorProvider, uiScopeProvider, getReactionsProvider, postReactionProvider, deleteReactionProvider, updateAchievementProvider, coursePlayerRepositoryProvider, uiModelMapperProvider, isOfflineProvider);
  }

  /**
   * Here isOffline is a primitive, unlike the Boolean provider, so direct callers pass true or
   * false and have no null case. The ten values reach the presenter constructor in the same order
   * they arrive.
   */
  public static ReactionsBarPresenter newInstance(ReactionsBarContract.View view,
      ReactionsBarContract.Navigator navigator, CoroutineScope uiScope,
      GetReactionsInteractor getReactionsInteractor, PostReactionInteractor postReactionInteractor,
      DeleteReactionInteractor deleteReactionInteractor,
      UpdateAchievementInteractor updateAchievementInteractor,
      CoursePlayerRepository coursePlayerRepository, PlayerReactionUiModelMapper uiModelMapper,
      boolean isOffline) {
    return new ReactionsBarPresenter(view, navigator, uiScope, getReactionsInteractor, postReactionInteractor, deleteReactionInteractor, updateAchievementInteractor, coursePlayerRepository, uiModelMapper, isOffline);
  }
}
