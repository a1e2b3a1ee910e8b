/*
 * Dagger factory for M360ScormUserNameProvider: it supplies only the user repository, since the
 * account repository is fetched from Koin when a name is asked for.
 */
package com.m360.android.core.scorm;

import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class M360ScormUserNameProvider_Factory implements Factory<M360ScormUserNameProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public M360ScormUserNameProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public M360ScormUserNameProvider get() {
    // A new provider on every call, built with whatever the user repository provider currently
    // gives.
    return newInstance(userRepositoryProvider.get());
  }

  public static M360ScormUserNameProvider_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new M360ScormUserNameProvider_Factory(userRepositoryProvider);
  }

  public static M360ScormUserNameProvider newInstance(UserRepository userRepository) {
    return new M360ScormUserNameProvider(userRepository);
  }
}
