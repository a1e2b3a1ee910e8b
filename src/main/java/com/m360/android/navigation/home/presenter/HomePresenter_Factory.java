/*
 * Builds HomePresenter instances for dependency injection from twelve providers. The constructor
 * only stores the providers. get() takes one value from each provider and passes them to
 * newInstance, which calls the HomePresenter constructor with the same twelve values in the same
 * order. The static create method wraps the constructor, and callers that already hold the twelve
 * values can call newInstance without any providers. The stored providers are the only state kept
 * between calls.
 */
package com.m360.android.navigation.home.presenter;

import com.m360.android.core.group.core.interactor.LoadHomeGroupInteractor;
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.navigation.home.HomeContract;
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor;
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor;
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor;
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor;
import com.m360.mobile.config.core.ConfigRepository;
import com.m360.mobile.group.ui.image.GroupImageFactory;
import com.m360.mobile.user.ui.image.UserImageFactory;
import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements dagger's Factory, so injection code can ask this object for a HomePresenter as often
 * as it needs one.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Supplies the HomeContract.View handed to the presenter; like every provider field here, it is
   * read only inside get().
   */
  private final Provider<HomeContract.View> viewProvider;

  /**
   * Supplies the CoroutineScope passed as the presenter's second constructor argument.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider;

  private final Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider;

  private final Provider<AgreeToLegalUrlsInteractor> agreeToLegalUrlsInteractorProvider;

  private final Provider<GetActionableTrainingsNumberInteractor> getActionableTrainingsNumberInteractorProvider;

  private final Provider<GetUserNotificationsInteractor> getUserNotificationsInteractorProvider;

  private final Provider<LoadHomeGroupInteractor> loadHomeGroupInteractorProvider;

  private final Provider<GroupImageFactory> groupImageFactoryProvider;

  /**
   * Supplies a GetAccountUserInteractor, which is passed to newInstance as the parameter named
   * getLoggedUser.
   */
  private final Provider<GetAccountUserInteractor> getLoggedUserProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public HomePresenter_Factory(Provider<HomeContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider,
      Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider,
      Provider<AgreeToLegalUrlsInteractor> agreeToLegalUrlsInteractorProvider,
      Provider<GetActionableTrainingsNumberInteractor> getActionableTrainingsNumberInteractorProvider,
      Provider<GetUserNotificationsInteractor> getUserNotificationsInteractorProvider,
      Provider<LoadHomeGroupInteractor> loadHomeGroupInteractorProvider,
      Provider<GroupImageFactory> groupImageFactoryProvider,
      Provider<GetAccountUserInteractor> getLoggedUserProvider,
      Provider<UserImageFactory> userImageFactoryProvider) {
    this.viewProvider = viewProvider;
    this.scopeProvider = scopeProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.checkHasCatalogInteractorProvider = checkHasCatalogInteractorProvider;
    this.getLegalUrlsInteractorProvider = getLegalUrlsInteractorProvider;
    this.agreeToLegalUrlsInteractorProvider = agreeToLegalUrlsInteractorProvider;
    this.getActionableTrainingsNumberInteractorProvider = getActionableTrainingsNumberInteractorProvider;
    this.getUserNotificationsInteractorProvider = getUserNotificationsInteractorProvider;
    this.loadHomeGroupInteractorProvider = loadHomeGroupInteractorProvider;
    this.groupImageFactoryProvider = groupImageFactoryProvider;
    this.getLoggedUserProvider = getLoggedUserProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call asks every provider once, left to right as Java evaluates arguments: view first
    // and userImageFactory last. It then builds a new HomePresenter. Whether two presenters share
    // a dependency depends only on what that provider returns. If one provider throws, the
    // providers to its right are never asked and no presenter is built.
    return newInstance(viewProvider.get(), scopeProvider.get(), configRepositoryProvider.get(), checkHasCatalogInteractorProvider.get(), getLegalUrlsInteractorProvider.get(), agreeToLegalUrlsInteractorProvider.get(), getActionableTrainingsNumberInteractorProvider.get(), getUserNotificationsInteractorProvider.get(), loadHomeGroupInteractorProvider.get(), groupImageFactoryProvider.get(), getLoggedUserProvider.get(), userImageFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the twelve providers without calling any of
   * them.
   */
  public static HomePresenter_Factory create(Provider<HomeContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider,
      Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider,
      Provider<AgreeToLegalUrlsInteractor> agreeToLegalUrlsInteractorProvider,
      Provider<GetActionableTrainingsNumberInteractor> getActionableTrainingsNumberInteractorProvider,
      Provider<GetUserNotificationsInteractor> getUserNotificationsInteractorProvider,
      Provider<LoadHomeGroupInteractor> loadHomeGroupInteractorProvider,
      Provider<GroupImageFactory> groupImageFactoryProvider,
      Provider<GetAccountUserInteractor> getLoggedUserProvider,
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new HomePresenter_Factory(viewProvider, scopeProvider, configRepositoryProvider, checkHasCatalogInteractorProvider, getLegalUrlsInteractorProvider, agreeToLegalUrlsInteractorProvider, getActionableTrainingsNumberInteractorProvider, getUserNotificationsInteractorProvider, loadHomeGroupInteractorProvider, groupImageFactoryProvider, getLoggedUserProvider, userImageFactoryProvider);
  }

  /**
   * Takes ready values instead of providers and forwards them unchanged, with no null checks of
   * its own.
   */
  public static HomePresenter newInstance(HomeContract.View view, CoroutineScope scope,
      ConfigRepository configRepository, CheckHasCatalogInteractor checkHasCatalogInteractor,
      GetLegalUrlsInteractor getLegalUrlsInteractor,
      AgreeToLegalUrlsInteractor agreeToLegalUrlsInteractor,
      GetActionableTrainingsNumberInteractor getActionableTrainingsNumberInteractor,
      GetUserNotificationsInteractor getUserNotificationsInteractor,
      LoadHomeGroupInteractor loadHomeGroupInteractor, GroupImageFactory groupImageFactory,
      GetAccountUserInteractor getLoggedUser, UserImageFactory userImageFactory) {
    // Arguments are positional, so their order must match the HomePresenter constructor's
    // parameter order.
    return new HomePresenter(view, scope, configRepository, checkHasCatalogInteractor, getLegalUrlsInteractor, agreeToLegalUrlsInteractor, getActionableTrainingsNumberInteractor, getUserNotificationsInteractor, loadHomeGroupInteractor, groupImageFactory, getLoggedUser, userImageFactory);
  }
}
