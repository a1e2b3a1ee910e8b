/*
 * Supplies GroupRepository to Dagger by forwarding to
 * KoinToDaggerModule.INSTANCE.groupRepository(), with a null check on the returned object.
 */
package com.m360.android.di;

import com.m360.mobile.group.core.boundary.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GroupRepositoryFactory implements Factory<GroupRepository> {
  @Override
  public GroupRepository get() {
    // Same as calling groupRepository() directly.
    return groupRepository();
  }

  public static KoinToDaggerModule_GroupRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupRepository groupRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.groupRepository());
  }

  // Lazy holder: INSTANCE is built the first time create() reads it, once per class loader.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GroupRepositoryFactory INSTANCE = new KoinToDaggerModule_GroupRepositoryFactory();
  }
}
