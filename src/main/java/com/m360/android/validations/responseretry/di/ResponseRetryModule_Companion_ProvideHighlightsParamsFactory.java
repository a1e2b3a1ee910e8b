/*
 * Derives the ForumHighlightsNavigator.Params for the response-retry screen from the
 * ResponseRetryActivity instance. get asks the activity provider each time and passes the activity
 * to the companion's provideHighlightsParams. The params are built from whichever activity the
 * provider returns at that moment, with no caching.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponseRetryModule_Companion_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  private final Provider<ResponseRetryActivity> activityProvider;

  public ResponseRetryModule_Companion_ProvideHighlightsParamsFactory(
      Provider<ResponseRetryActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForumHighlightsNavigator.Params get() {
    return provideHighlightsParams(activityProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideHighlightsParamsFactory create(
      Provider<ResponseRetryActivity> activityProvider) {
    return new ResponseRetryModule_Companion_ProvideHighlightsParamsFactory(activityProvider);
  }

  public static ForumHighlightsNavigator.Params provideHighlightsParams(
      ResponseRetryActivity activity) {
    // A null Params from the companion raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideHighlightsParams(activity));
  }
}
