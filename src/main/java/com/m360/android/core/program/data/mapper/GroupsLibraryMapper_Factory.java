/*
 * Builds GroupsLibraryMapper objects for Dagger with no inputs. create always returns the one
 * factory held by InstanceHolder, built on first use, yet get() still makes a new mapper on every
 * call.
 */
package com.m360.android.core.program.data.mapper;


import dagger.internal.Factory;

public final class GroupsLibraryMapper_Factory implements Factory<GroupsLibraryMapper> {
  @Override
  public GroupsLibraryMapper get() {
    return newInstance();
  }

  public static GroupsLibraryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsLibraryMapper newInstance() {
    return new GroupsLibraryMapper();
  }

  private static final class InstanceHolder {
    private static final GroupsLibraryMapper_Factory INSTANCE = new GroupsLibraryMapper_Factory();
  }
}
