/*
 * Produces ForumHighlightsNavigator objects from a Context and a Params value: get() takes one of
 * each from the stored providers and passes them to newInstance, which calls the navigator's
 * constructor. Each get() therefore builds a new navigator.
 */
package com.m360.android.player.forumhighlights.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumHighlightsNavigator_Factory implements Factory<ForumHighlightsNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<ForumHighlightsNavigator.Params> paramsProvider;

  public ForumHighlightsNavigator_Factory(Provider<Context> contextProvider,
      Provider<ForumHighlightsNavigator.Params> paramsProvider) {
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ForumHighlightsNavigator get() {
    // Context is asked for before Params, because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), paramsProvider.get());
  }

  public static ForumHighlightsNavigator_Factory create(Provider<Context> contextProvider,
      Provider<ForumHighlightsNavigator.Params> paramsProvider) {
    return new ForumHighlightsNavigator_Factory(contextProvider, paramsProvider);
  }

  public static ForumHighlightsNavigator newInstance(Context context,
      ForumHighlightsNavigator.Params params) {
    return new ForumHighlightsNavigator(context, params);
  }
}
