/*
 * Builds UserHeaderUiModelMapper instances for Dagger around a single UserImageFactory dependency.
 * The factory holds a Provider for that dependency and resolves it again on every get call, so
 * each call yields a fresh mapper. The static newInstance takes an already-resolved
 * UserImageFactory and skips the provider.
 */
package com.m360.android.profile.userprofile.ui;

import com.m360.mobile.profile.ui.UserHeaderUiModelMapper;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHeaderUiModelMapper_Factory implements Factory<UserHeaderUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  public UserHeaderUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public UserHeaderUiModelMapper get() {
    // Whether successive mappers share one UserImageFactory depends only on how the provider is
    // bound, not on this factory.
    return newInstance(userImageFactoryProvider.get());
  }

  public static UserHeaderUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new UserHeaderUiModelMapper_Factory(userImageFactoryProvider);
  }

  public static UserHeaderUiModelMapper newInstance(UserImageFactory userImageFactory) {
    return new UserHeaderUiModelMapper(userImageFactory);
  }
}
