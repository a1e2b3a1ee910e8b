/*
 * Supplies UserListPresenter instances wired with a view, a CoroutineScope, a user-list loader and
 * a UI-model mapper. get() reads the four providers in that order and passes the values to
 * newInstance, which calls the presenter constructor. create wraps the constructor for callers
 * that hold only providers.
 */
package com.m360.android.navigation.user.list.presenter;

import com.m360.android.core.user.core.interactor.LoadUserListInteractor;
import com.m360.android.navigation.user.list.UserListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserListPresenter_Factory implements Factory<UserListPresenter> {
  private final Provider<UserListContract.View> viewProvider;

  /**
   * The scope is taken from this provider on each get(), so two presenters share a scope only if
   * the provider returns the same one.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<LoadUserListInteractor> userListLoaderProvider;

  private final Provider<UserListUiModelMapper> uiMapperProvider;

  public UserListPresenter_Factory(Provider<UserListContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadUserListInteractor> userListLoaderProvider,
      Provider<UserListUiModelMapper> uiMapperProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.userListLoaderProvider = userListLoaderProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public UserListPresenter get() {
    // Arguments are evaluated left to right, so the view is read first and the mapper last; a
    // provider that throws stops the later reads.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), userListLoaderProvider.get(), uiMapperProvider.get());
  }

  public static UserListPresenter_Factory create(Provider<UserListContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadUserListInteractor> userListLoaderProvider,
      Provider<UserListUiModelMapper> uiMapperProvider) {
    return new UserListPresenter_Factory(viewProvider, uiScopeProvider, userListLoaderProvider, uiMapperProvider);
  }

  public static UserListPresenter newInstance(UserListContract.View view, CoroutineScope uiScope,
      LoadUserListInteractor userListLoader, UserListUiModelMapper uiMapper) {
    // Parameter types are all distinct, so a reordered constructor call fails to compile rather
    // than miswiring.
    return new UserListPresenter(view, uiScope, userListLoader, uiMapper);
  }
}
