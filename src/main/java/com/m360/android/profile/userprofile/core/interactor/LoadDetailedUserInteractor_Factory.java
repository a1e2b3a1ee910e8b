/*
 * Builds LoadDetailedUserInteractor instances from providers of its three repositories. create
 * only stores the providers. Every get() reads each provider once and constructs a new interactor,
 * so the factory never keeps one instance between calls. newInstance takes repositories that are
 * already built, in the constructor's order: account, user, then blocked ids.
 */
package com.m360.android.profile.userprofile.core.interactor;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository;
import com.m360.mobile.user.core.boundary.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadDetailedUserInteractor_Factory implements Factory<LoadDetailedUserInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BlockedIdsRepository> blockedIdsRepositoryProvider;

  public LoadDetailedUserInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BlockedIdsRepository> blockedIdsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.blockedIdsRepositoryProvider = blockedIdsRepositoryProvider;
  }

  @Override
  public LoadDetailedUserInteractor get() {
    // The providers are read here rather than in the constructor, so each request for an
    // interactor resolves its repositories again.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), blockedIdsRepositoryProvider.get());
  }

  public static LoadDetailedUserInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BlockedIdsRepository> blockedIdsRepositoryProvider) {
    return new LoadDetailedUserInteractor_Factory(accountRepositoryProvider, userRepositoryProvider, blockedIdsRepositoryProvider);
  }

  public static LoadDetailedUserInteractor newInstance(AccountRepository accountRepository,
      UserRepository userRepository, BlockedIdsRepository blockedIdsRepository) {
    return new LoadDetailedUserInteractor(accountRepository, userRepository, blockedIdsRepository);
  }
}
