/*
 * Supplies ForumHighlightsNavigator.Params from the companion's no-argument
 * provideHighlightsParams and rejects a null result. Every call goes through one shared factory
 * instance.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  @Override
  public ForumHighlightsNavigator.Params get() {
    return provideHighlightsParams();
  }

  public static ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumHighlightsNavigator.Params provideHighlightsParams() {
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideHighlightsParams());
  }

  /**
   * The holder class delays creating the single instance until create() first touches it. Java's
   * class-initialization rules ensure that instance is built only once.
   */
  private static final class InstanceHolder {
    private static final ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory INSTANCE = new ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory();
  }
}
