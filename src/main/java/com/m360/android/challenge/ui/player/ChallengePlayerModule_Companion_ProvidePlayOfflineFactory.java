/*
 * Exposes the companion's offline flag as a Boolean. The factory has no state, so create() always
 * returns the one instance owned by the holder.
 */
package com.m360.android.challenge.ui.player;

import dagger.internal.Factory;

public final class ChallengePlayerModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from providePlayOffline. No null check is needed, because a boolean
    // cannot be null.
    return Boolean.valueOf(providePlayOffline());
  }

  public static ChallengePlayerModule_Companion_ProvidePlayOfflineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providePlayOffline() {
    return ChallengePlayerModule.Companion.providePlayOffline();
  }

  private static final class InstanceHolder {
    private static final ChallengePlayerModule_Companion_ProvidePlayOfflineFactory INSTANCE = new ChallengePlayerModule_Companion_ProvidePlayOfflineFactory();
  }
}
