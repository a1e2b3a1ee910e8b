/*
 * Exposes the AccountApi held by KoinToDaggerModule's singleton INSTANCE to Dagger, through one
 * shared factory with no fields.
 */
package com.m360.android.di;

import com.m360.mobile.account.data.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_AccountApiFactory implements Factory<AccountApi> {
  @Override
  public AccountApi get() {
    return accountApi();
  }

  public static KoinToDaggerModule_AccountApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountApi accountApi() {
    // Every get reads KoinToDaggerModule.INSTANCE again; a null result raises NullPointerException
    // instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.accountApi());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_AccountApiFactory INSTANCE = new KoinToDaggerModule_AccountApiFactory();
  }
}
