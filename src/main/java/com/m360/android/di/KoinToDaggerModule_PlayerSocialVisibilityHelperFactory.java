/*
 * Makes the PlayerSocialVisibilityHelper from the KoinToDaggerModule object available for Dagger
 * injection. create() hands out one lazily built, shared factory. Its get() forwards to the static
 * playerSocialVisibilityHelper(), which callers may also use directly without a factory.
 */
package com.m360.android.di;

import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_PlayerSocialVisibilityHelperFactory implements Factory<PlayerSocialVisibilityHelper> {
  @Override
  public PlayerSocialVisibilityHelper get() {
    return playerSocialVisibilityHelper();
  }

  public static KoinToDaggerModule_PlayerSocialVisibilityHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerSocialVisibilityHelper playerSocialVisibilityHelper() {
    // Rejects a null result before it can reach an injected class.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.playerSocialVisibilityHelper());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_PlayerSocialVisibilityHelperFactory INSTANCE = new KoinToDaggerModule_PlayerSocialVisibilityHelperFactory();
  }
}
