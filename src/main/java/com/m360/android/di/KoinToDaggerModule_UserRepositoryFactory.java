/*
 * Lets Dagger inject the UserRepository from the KoinToDaggerModule object.
 */
package com.m360.android.di;

import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_UserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    return userRepository();
  }

  public static KoinToDaggerModule_UserRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepository userRepository() {
    // A null from the module throws NullPointerException here. Nothing stores the repository, so
    // sharing one instance is up to the module.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.userRepository());
  }

  private static final class InstanceHolder {
    /**
     * Created once, lazily.
     */
    private static final KoinToDaggerModule_UserRepositoryFactory INSTANCE = new KoinToDaggerModule_UserRepositoryFactory();
  }
}
