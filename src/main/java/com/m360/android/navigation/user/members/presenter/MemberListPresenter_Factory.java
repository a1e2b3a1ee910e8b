/*
 * Creates MemberListPresenter instances from a view, a CoroutineScope, a members loader and a
 * member UI-model mapper. get() reads the four providers in that order and forwards the values to
 * newInstance. newInstance is the single call of the MemberListPresenter constructor here. create
 * is equivalent to the constructor, kept static for callers holding only providers.
 */
package com.m360.android.navigation.user.members.presenter;

import com.m360.android.core.user.core.interactor.LoadMembersInteractor;
import com.m360.android.navigation.user.members.MemberListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MemberListPresenter_Factory implements Factory<MemberListPresenter> {
  private final Provider<MemberListContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * LoadMembersInteractor, not the LoadUserListInteractor used by UserListPresenter, so the two
   * list screens are fed by different loaders.
   */
  private final Provider<LoadMembersInteractor> memberLoaderProvider;

  private final Provider<MemberListUiModelMapper> uiModelMapperProvider;

  public MemberListPresenter_Factory(Provider<MemberListContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadMembersInteractor> memberLoaderProvider,
      Provider<MemberListUiModelMapper> uiModelMapperProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.memberLoaderProvider = memberLoaderProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
  }

  @Override
  public MemberListPresenter get() {
    // Every call reads all four providers again; the factory caches nothing.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), memberLoaderProvider.get(), uiModelMapperProvider.get());
  }

  public static MemberListPresenter_Factory create(Provider<MemberListContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadMembersInteractor> memberLoaderProvider,
      Provider<MemberListUiModelMapper> uiModelMapperProvider) {
    return new MemberListPresenter_Factory(viewProvider, uiScopeProvider, memberLoaderProvider, uiModelMapperProvider);
  }

  public static MemberListPresenter newInstance(MemberListContract.View view, CoroutineScope uiScope,
      LoadMembersInteractor memberLoader, MemberListUiModelMapper uiModelMapper) {
    // Keep this parameter order aligned with MemberListPresenter's constructor; each type is
    // distinct, so a swapped argument fails to compile.
    return new MemberListPresenter(view, uiScope, memberLoader, uiModelMapper);
  }
}
