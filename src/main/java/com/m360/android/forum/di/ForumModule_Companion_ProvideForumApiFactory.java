/*
 * Dagger factory that supplies ForumApi through the module companion, whose provider asks Koin for
 * it.
 */
package com.m360.android.forum.di;

import com.m360.mobile.forum.data.api.ForumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_Companion_ProvideForumApiFactory implements Factory<ForumApi> {
  @Override
  public ForumApi get() {
    return provideForumApi();
  }

  // The factory holds no state, so every caller gets the single instance held in InstanceHolder.
  public static ForumModule_Companion_ProvideForumApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumApi provideForumApi() {
    // A null result from the provider throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ForumModule.Companion.provideForumApi());
  }

  private static final class InstanceHolder {
    private static final ForumModule_Companion_ProvideForumApiFactory INSTANCE = new ForumModule_Companion_ProvideForumApiFactory();
  }
}
