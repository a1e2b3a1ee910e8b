/*
 * Fills the injectable fields of a CoursePlayerActivity after the activity exists. injectMembers
 * first sets the Android injector through the DaggerAppCompatActivity injector. It then fetches
 * the context, the three course-player interactors, the heartbeat timer, analytics and the
 * fragment factory from their providers, and assigns each through a static helper. The helpers
 * write the activity's fields directly, so they can also be called one at a time with values
 * obtained elsewhere.
 */
package com.m360.android.player.courseplayer.ui.view;

import android.content.Context;

import com.m360.android.player.analytics.PlayerProgressAnalytics;
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer;
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps eight providers and resolves them only inside injectMembers, so building the injector does
 * not create any dependency.
 */
public final class CoursePlayerActivity_MembersInjector implements MembersInjector<CoursePlayerActivity> {
  /**
   * Supplies the value for the field declared by the DaggerAppCompatActivity base. That field is
   * set through the base's own injector rather than a local helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StartCoursePlayerInteractor> startCoursePlayerProvider;

  private final Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider;

  private final Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider;

  private final Provider<HeartbeatTimer> heartbeatTimerProvider;

  private final Provider<PlayerProgressAnalytics> analyticsProvider;

  private final Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider;

  public CoursePlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<StartCoursePlayerInteractor> startCoursePlayerProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider,
      Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider,
      Provider<PlayerProgressAnalytics> analyticsProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.contextProvider = contextProvider;
    this.startCoursePlayerProvider = startCoursePlayerProvider;
    this.stopCoursePlayerProvider = stopCoursePlayerProvider;
    this.loadCoursePlayerProvider = loadCoursePlayerProvider;
    this.heartbeatTimerProvider = heartbeatTimerProvider;
    this.analyticsProvider = analyticsProvider;
    this.courseElementFragmentFactoryProvider = courseElementFragmentFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers; the
   * providers are stored unread.
   */
  public static MembersInjector<CoursePlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<StartCoursePlayerInteractor> startCoursePlayerProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerProvider,
      Provider<LoadCoursePlayerInteractor> loadCoursePlayerProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider,
      Provider<PlayerProgressAnalytics> analyticsProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    return new CoursePlayerActivity_MembersInjector(androidInjectorProvider, contextProvider, startCoursePlayerProvider, stopCoursePlayerProvider, loadCoursePlayerProvider, heartbeatTimerProvider, analyticsProvider, courseElementFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(CoursePlayerActivity instance) {
    // The base-class field is set before the activity's own fields. Each provider is read exactly
    // once per injectMembers call, in this listed order. A provider that throws stops injection
    // partway, leaving the earlier fields already assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectContext(instance, contextProvider.get());
    injectStartCoursePlayer(instance, startCoursePlayerProvider.get());
    injectStopCoursePlayer(instance, stopCoursePlayerProvider.get());
    injectLoadCoursePlayer(instance, loadCoursePlayerProvider.get());
    // This timer is fetched separately from the one the presenter factory receives. Whether both
    // are the same object depends on the provider's binding.
    injectHeartbeatTimer(instance, heartbeatTimerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCourseElementFragmentFactory(instance, courseElementFragmentFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, replacing any value already there. The field
   * must be reachable from this package for the assignment to compile.
   */
  public static void injectContext(CoursePlayerActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectStartCoursePlayer(CoursePlayerActivity instance,
      StartCoursePlayerInteractor startCoursePlayer) {
    instance.startCoursePlayer = startCoursePlayer;
  }

  public static void injectStopCoursePlayer(CoursePlayerActivity instance,
      StopCoursePlayerInteractor stopCoursePlayer) {
    instance.stopCoursePlayer = stopCoursePlayer;
  }

  public static void injectLoadCoursePlayer(CoursePlayerActivity instance,
      LoadCoursePlayerInteractor loadCoursePlayer) {
    instance.loadCoursePlayer = loadCoursePlayer;
  }

  public static void injectHeartbeatTimer(CoursePlayerActivity instance,
      HeartbeatTimer heartbeatTimer) {
    instance.heartbeatTimer = heartbeatTimer;
  }

  public static void injectAnalytics(CoursePlayerActivity instance,
      PlayerProgressAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other helpers, this is a plain field write, so calling injectMembers twice overwrites
   * each of these fields with fresh provider values.
   */
  public static void injectCourseElementFragmentFactory(CoursePlayerActivity instance,
      CourseElementFragmentFactory courseElementFragmentFactory) {
    instance.courseElementFragmentFactory = courseElementFragmentFactory;
  }
}
