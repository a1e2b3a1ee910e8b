/*
 * Creates GroupPresenter objects from six collaborators: the group view, a UI coroutine scope, a
 * UI-model mapper, the group-loading and message-hiding interactors and the feed flow controller.
 * get() resolves all six providers and passes the results through newInstance. newInstance can
 * also be called directly with ready-made values. Nothing is cached, so each get() builds a new
 * presenter.
 */
package com.m360.android.navigation.groups.detailed.presenter;

import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.navigation.groups.detailed.GroupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final Provider<GroupContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GroupUiModelMapper> uiModelMapperProvider;

  private final Provider<LoadGroupInteractor> groupLoaderProvider;

  private final Provider<HideGroupMessageInteractor> groupMessageHiderProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  /**
   * Only stores the providers; none of them is resolved until get() runs.
   */
  public GroupPresenter_Factory(Provider<GroupContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider, Provider<GroupUiModelMapper> uiModelMapperProvider,
      Provider<LoadGroupInteractor> groupLoaderProvider,
      Provider<HideGroupMessageInteractor> groupMessageHiderProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.groupLoaderProvider = groupLoaderProvider;
    this.groupMessageHiderProvider = groupMessageHiderProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public GroupPresenter get() {
    // Every provider is asked again on each call, so two presenters share a collaborator only when
    // that collaborator's binding is scoped.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), groupLoaderProvider.get(), groupMessageHiderProvider.get(), flowControllerProvider.get());
  }

  public static GroupPresenter_Factory create(Provider<GroupContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GroupUiModelMapper> uiModelMapperProvider,
      Provider<LoadGroupInteractor> groupLoaderProvider,
      Provider<HideGroupMessageInteractor> groupMessageHiderProvider,
      Provider<FeedFlowController> flowControllerProvider) {
    // Same as calling the constructor; it gives callers a static entry point that takes the six
    // providers in the same order.
    return new GroupPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, groupLoaderProvider, groupMessageHiderProvider, flowControllerProvider);
  }

  public static GroupPresenter newInstance(GroupContract.View view, CoroutineScope uiScope,
      GroupUiModelMapper uiModelMapper, LoadGroupInteractor groupLoader,
      HideGroupMessageInteractor groupMessageHider, FeedFlowController flowController) {
    // Arguments are passed in the order of GroupPresenter's constructor, which newInstance's
    // parameter list mirrors.
    return new GroupPresenter(view, uiScope, uiModelMapper, groupLoader, groupMessageHider, flowController);
  }
}
