/*
 * Supplies HideGroupMessageInteractor to the injector from two providers. Each get call asks both
 * providers for a value and builds a new interactor, so this class caches nothing. create wraps
 * the providers, and newInstance builds an interactor directly from ready repositories.
 */
package com.m360.android.core.group.core.interactor;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.group.core.boundary.GroupMessageRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HideGroupMessageInteractor_Factory implements Factory<HideGroupMessageInteractor> {
  private final Provider<GroupMessageRepository> groupMessageRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public HideGroupMessageInteractor_Factory(Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.groupMessageRepositoryProvider = groupMessageRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HideGroupMessageInteractor get() {
    // Both providers are queried on every call, so the repositories are shared only if their own
    // bindings are scoped.
    return newInstance(groupMessageRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static HideGroupMessageInteractor_Factory create(Provider<GroupMessageRepository> groupMessageRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HideGroupMessageInteractor_Factory(groupMessageRepositoryProvider, accountRepositoryProvider);
  }

  public static HideGroupMessageInteractor newInstance(GroupMessageRepository groupMessageRepository, AccountRepository accountRepository) {
    // Arguments go in constructor order: the group message repository, then the account
    // repository.
    return new HideGroupMessageInteractor(groupMessageRepository, accountRepository);
  }
}
