/*
 * Builds LoadGroupInteractor for Dagger from three providers, one per constructor argument. The
 * static create wraps the providers in a factory. Each get resolves every provider at that moment
 * and passes the results to newInstance, which calls the constructor directly. Every get therefore
 * yields a new interactor. Whether its repositories are shared across interactors depends on how
 * the providers themselves are scoped.
 */
package com.m360.android.core.group.core.interactor;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.group.core.boundary.GroupMessageRepository;
import com.m360.mobile.group.core.boundary.GroupRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadGroupInteractor_Factory implements Factory<LoadGroupInteractor> {
  /**
   * Providers are kept unresolved, so nothing is built until get is called.
   */
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GroupMessageRepository> groupMessageRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoadGroupInteractor_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.groupMessageRepositoryProvider = groupMessageRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoadGroupInteractor get() {
    // The arguments go in the constructor's order: group repository, message repository, then
    // account repository.
    return newInstance(groupRepositoryProvider.get(), groupMessageRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LoadGroupInteractor_Factory create(Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LoadGroupInteractor_Factory(groupRepositoryProvider, groupMessageRepositoryProvider, accountRepositoryProvider);
  }

  public static LoadGroupInteractor newInstance(GroupRepository groupRepository, GroupMessageRepository groupMessageRepository, AccountRepository accountRepository) {
    return new LoadGroupInteractor(groupRepository, groupMessageRepository, accountRepository);
  }
}
