/*
 * Dagger factory that supplies ForumRepository by delegating to the module companion, which
 * obtains the repository from Koin.
 */
package com.m360.android.forum.di;

import com.m360.mobile.forum.core.boundary.ForumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_Companion_ProvideForumRepositoryFactory implements Factory<ForumRepository> {
  @Override
  public ForumRepository get() {
    return provideForumRepository();
  }

  // The factory holds no state, so one lazily created instance in InstanceHolder serves all
  // callers.
  public static ForumModule_Companion_ProvideForumRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumRepository provideForumRepository() {
    // Throws a NullPointerException if the companion's provider returns null.
    return Preconditions.checkNotNullFromProvides(ForumModule.Companion.provideForumRepository());
  }

  private static final class InstanceHolder {
    private static final ForumModule_Companion_ProvideForumRepositoryFactory INSTANCE = new ForumModule_Companion_ProvideForumRepositoryFactory();
  }
}
