/*
 * Produces UserListUiModelMapper instances, each built from a UserImageFactory read from the held
 * provider at get() time. newInstance builds a mapper from a factory already in hand.
 */
package com.m360.android.navigation.user.list.presenter;

import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListUiModelMapper_Factory implements Factory<UserListUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  public UserListUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public UserListUiModelMapper get() {
    // One provider read per call, and newInstance always uses new, so every call yields a separate
    // mapper.
    return newInstance(userImageFactoryProvider.get());
  }

  public static UserListUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new UserListUiModelMapper_Factory(userImageFactoryProvider);
  }

  public static UserListUiModelMapper newInstance(UserImageFactory userImageFactory) {
    return new UserListUiModelMapper(userImageFactory);
  }
}
