/*
 * Supplies ForumHighlightsNavigator.Params derived from the CoursePlayerActivity through
 * CoursePlayerModule.Companion.provideHighlightsParams. The activity provider is queried on each
 * get() call, and the params are rebuilt every time, with nothing cached.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  private final Provider<CoursePlayerActivity> coursePlayerActivityProvider;

  public CoursePlayerModule_Companion_ProvideHighlightsParamsFactory(
      Provider<CoursePlayerActivity> coursePlayerActivityProvider) {
    this.coursePlayerActivityProvider = coursePlayerActivityProvider;
  }

  @Override
  public ForumHighlightsNavigator.Params get() {
    return provideHighlightsParams(coursePlayerActivityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideHighlightsParamsFactory create(
      Provider<CoursePlayerActivity> coursePlayerActivityProvider) {
    return new CoursePlayerModule_Companion_ProvideHighlightsParamsFactory(coursePlayerActivityProvider);
  }

  public static ForumHighlightsNavigator.Params provideHighlightsParams(CoursePlayerActivity coursePlayerActivity) {
    // Callers that already hold the activity can use this static method directly. A null Params
    // from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideHighlightsParams(coursePlayerActivity));
  }
}
