/*
 * Assembles ReactionSummaryPresenter objects from the summary screen's view and navigator, a
 * coroutine scope, a GetReactionsInteractor, a ReactedUsersListsMapper and a
 * ReactionSummaryTitleMapper. The six providers are kept from construction and resolved only in
 * get(), which forwards their results in order to newInstance. The lists mapper and the title
 * mapper are types made by other factories in this package, so this presenter is where that mapper
 * chain ends.
 */
package com.m360.android.player.reactions.summary.presenter;

import com.m360.android.player.reactions.summary.ReactionSummaryContract;
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReactionSummaryPresenter_Factory implements Factory<ReactionSummaryPresenter> {
  private final Provider<ReactionSummaryContract.View> viewProvider;

  private final Provider<ReactionSummaryContract.Navigator> navigatorProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * Same GetReactionsInteractor type that ReactionsBarPresenter_Factory receives; whether the two
   * presenters get one shared instance depends on the providers supplied.
   */
  private final Provider<GetReactionsInteractor> getReactionsProvider;

  /**
   * Named reactionListListsMapperProvider, but it supplies the ReactedUsersListsMapper that
   * newInstance receives as reactedUsersListsMapper.
   */
  private final Provider<ReactedUsersListsMapper> reactionListListsMapperProvider;

  private final Provider<ReactionSummaryTitleMapper> titleMapperProvider;

  public ReactionSummaryPresenter_Factory(Provider<ReactionSummaryContract.View> viewProvider,
      Provider<ReactionSummaryContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<ReactedUsersListsMapper> reactionListListsMapperProvider,
      Provider<ReactionSummaryTitleMapper> titleMapperProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.getReactionsProvider = getReactionsProvider;
    this.reactionListListsMapperProvider = reactionListListsMapperProvider;
    this.titleMapperProvider = titleMapperProvider;
  }

  @Override
  public ReactionSummaryPresenter get() {
    // Providers are resolved left to right, view first and title mapper last, and each call
    // produces a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), uiScopeProvider.get(), getReactionsProvider.get(), reactionListListsMapperProvider.get(), titleMapperProvider.get());
  }

  public static ReactionSummaryPresenter_Factory create(
      Provider<ReactionSummaryContract.View> viewProvider,
      Provider<ReactionSummaryContract.Navigator> navigatorProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetReactionsInteractor> getReactionsProvider,
      Provider<ReactedUsersListsMapper> reactionListListsMapperProvider,
      Provider<ReactionSummaryTitleMapper> titleMapperProvider) {
    return new ReactionSummaryPresenter_Factory(viewProvider, navigatorProvider, uiScopeProvider, getReactionsProvider, reactionListListsMapperProvider, titleMapperProvider);
  }

  /**
   * Lets callers build the presenter from values already in hand, with the same parameter order as
   * the constructor.
   */
  public static ReactionSummaryPresenter newInstance(ReactionSummaryContract.View view,
      ReactionSummaryContract.Navigator navigator, CoroutineScope uiScope,
      GetReactionsInteractor getReactionsInteractor,
      ReactedUsersListsMapper reactedUsersListsMapper, ReactionSummaryTitleMapper titleMapper) {
    return new ReactionSummaryPresenter(view, navigator, uiScope, getReactionsInteractor, reactedUsersListsMapper, titleMapper);
  }
}
