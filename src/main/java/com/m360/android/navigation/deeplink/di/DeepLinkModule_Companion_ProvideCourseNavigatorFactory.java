/*
 * Supplies a CourseNavigator built from the current Activity by delegating to
 * DeepLinkModule.Companion.provideCourseNavigator. get resolves the Activity from its provider on
 * each call and does no caching.
 */
package com.m360.android.navigation.deeplink.di;

import android.app.Activity;

import com.m360.mobile.course.navigation.CourseNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_Companion_ProvideCourseNavigatorFactory implements Factory<CourseNavigator> {
  private final Provider<Activity> contextProvider;

  public DeepLinkModule_Companion_ProvideCourseNavigatorFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseNavigator get() {
    return provideCourseNavigator(contextProvider.get());
  }

  public static DeepLinkModule_Companion_ProvideCourseNavigatorFactory create(
      Provider<Activity> contextProvider) {
    return new DeepLinkModule_Companion_ProvideCourseNavigatorFactory(contextProvider);
  }

  public static CourseNavigator provideCourseNavigator(Activity context) {
    // checkNotNullFromProvides throws if the module method returns null. A missing navigator
    // therefore fails here, at injection, instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.provideCourseNavigator(context));
  }
}
