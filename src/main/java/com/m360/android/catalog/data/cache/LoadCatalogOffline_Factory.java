/*
 * A Dagger factory for LoadCatalogOffline: create keeps the providers of the account repository,
 * the user repository and the two offline readers, and each get() draws one value from each and
 * passes them to newInstance, which calls the constructor.
 */
package com.m360.android.catalog.data.cache;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.user.core.boundary.UserRepository;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoadCatalogOffline from its providers, in the constructor's order.
 */
public final class LoadCatalogOffline_Factory implements Factory<LoadCatalogOffline> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;

  private final Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;
  /**
   * The constructor only stores the providers, so building the factory never resolves a
   * dependency.
   */
  public LoadCatalogOffline_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider, Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getOfflineCatalogProgramsProvider = getOfflineCatalogProgramsProvider;
    this.getOfflineCatalogCoursesProvider = getOfflineCatalogCoursesProvider;
  }

  @Override
  public LoadCatalogOffline get() {
    // Each call asks every provider once and returns a new LoadCatalogOffline, so nothing is
    // shared between results unless the providers share it.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), getOfflineCatalogProgramsProvider.get(), getOfflineCatalogCoursesProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get().
   */
  public static LoadCatalogOffline_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider, Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider) {
    return new LoadCatalogOffline_Factory(accountRepositoryProvider, userRepositoryProvider, getOfflineCatalogProgramsProvider, getOfflineCatalogCoursesProvider);
  }

  /**
   * Builds the loader from ready values without touching the providers; get() and outside callers
   * both go through it.
   */
  public static LoadCatalogOffline newInstance(AccountRepository accountRepository, UserRepository userRepository, GetOfflineCatalogPrograms getOfflineCatalogPrograms, GetOfflineCatalogCourses getOfflineCatalogCourses) {
    return new LoadCatalogOffline(accountRepository, userRepository, getOfflineCatalogPrograms, getOfflineCatalogCourses);
  }
}
