/*
 * Yields the company id string by passing an AccountRepository to a CompanyIdModule instance;
 * unlike the static-module factories, it must be given the module object itself.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyIdModule_ProvideCompanyIdFactory implements Factory<String> {
  private final CompanyIdModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public CompanyIdModule_ProvideCompanyIdFactory(CompanyIdModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public String get() {
    // Both the repository and the id are re-obtained on every get; nothing is stored between
    // calls.
    return provideCompanyId(module, accountRepositoryProvider.get());
  }

  public static CompanyIdModule_ProvideCompanyIdFactory create(CompanyIdModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CompanyIdModule_ProvideCompanyIdFactory(module, accountRepositoryProvider);
  }

  public static String provideCompanyId(CompanyIdModule instance,
      AccountRepository accountRepository) {
    // Throws a NullPointerException when the module returns a null id.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyId(accountRepository));
  }
}
