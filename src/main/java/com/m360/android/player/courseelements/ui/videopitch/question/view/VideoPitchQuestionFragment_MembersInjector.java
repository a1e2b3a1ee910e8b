/*
 * Fills the injectable fields of a VideoPitchQuestionFragment for Dagger. It holds three
 * providers, and each injectMembers call takes one value from each and writes it into the
 * fragment: first the Android injector through the DaggerFragment helper, then the presenter, then
 * the analytics object. The static inject methods let other Dagger code set a single field without
 * building this class.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.view;

import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract;
import com.m360.mobile.player.analytics.VideoPitchAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoPitchQuestionFragment_MembersInjector implements MembersInjector<VideoPitchQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPitchQuestionContract.Presenter> presenterProvider;

  private final Provider<VideoPitchAnalytics> analyticsProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public VideoPitchQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPitchQuestionContract.Presenter> presenterProvider,
      Provider<VideoPitchAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VideoPitchQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPitchQuestionContract.Presenter> presenterProvider,
      Provider<VideoPitchAnalytics> analyticsProvider) {
    return new VideoPitchQuestionFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VideoPitchQuestionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the presenter field must stay visible to
   * this package.
   */
  public static void injectPresenter(VideoPitchQuestionFragment instance,
      VideoPitchQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(VideoPitchQuestionFragment instance,
      VideoPitchAnalytics analytics) {
    instance.analytics = analytics;
  }
}
