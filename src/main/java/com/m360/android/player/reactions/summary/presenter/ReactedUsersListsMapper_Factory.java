/*
 * Produces ReactedUsersListsMapper objects by resolving one ReactedUsersListMapper on each get()
 * and passing it to the constructor, so it sits one step above ReactedUsersListMapper_Factory.
 */
package com.m360.android.player.reactions.summary.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactedUsersListsMapper_Factory implements Factory<ReactedUsersListsMapper> {
  private final Provider<ReactedUsersListMapper> listMapperProvider;

  public ReactedUsersListsMapper_Factory(Provider<ReactedUsersListMapper> listMapperProvider) {
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public ReactedUsersListsMapper get() {
    // Each call resolves a list mapper and wraps it in a new lists mapper.
    return newInstance(listMapperProvider.get());
  }

  public static ReactedUsersListsMapper_Factory create(
      Provider<ReactedUsersListMapper> listMapperProvider) {
    return new ReactedUsersListsMapper_Factory(listMapperProvider);
  }

  public static ReactedUsersListsMapper newInstance(ReactedUsersListMapper listMapper) {
    return new ReactedUsersListsMapper(listMapper);
  }
}
