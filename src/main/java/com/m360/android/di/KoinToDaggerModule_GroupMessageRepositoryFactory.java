/*
 * Makes GroupMessageRepository injectable through Dagger by reading it from
 * KoinToDaggerModule.INSTANCE. The factory keeps no fields and is shared through create().
 */
package com.m360.android.di;

import com.m360.mobile.group.core.boundary.GroupMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GroupMessageRepositoryFactory implements Factory<GroupMessageRepository> {
  @Override
  public GroupMessageRepository get() {
    // Does a fresh module lookup on each call, so the module decides whether results are the same
    // object.
    return groupMessageRepository();
  }

  public static KoinToDaggerModule_GroupMessageRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMessageRepository groupMessageRepository() {
    // A null result fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.groupMessageRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GroupMessageRepositoryFactory INSTANCE = new KoinToDaggerModule_GroupMessageRepositoryFactory();
  }
}
