/*
 * Bridges AccountRepository from KoinToDaggerModule.INSTANCE into Dagger's provider graph.
 */
package com.m360.android.di;

import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_AccountRepositoryFactory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return accountRepository();
  }

  public static KoinToDaggerModule_AccountRepositoryFactory create() {
    // Always returns the same holder instance, created lazily on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepository accountRepository() {
    // Rejects a null repository with a NullPointerException; the value itself is not cached here.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.accountRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_AccountRepositoryFactory INSTANCE = new KoinToDaggerModule_AccountRepositoryFactory();
  }
}
