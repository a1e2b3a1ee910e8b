/*
 * Injects CourseEndFragment's dependencies into a fragment object that already exists.
 * injectMembers first passes the dispatching Android injector to DaggerFragment's own injector
 * helper, which fills the field the fragment inherits from DaggerFragment. It then writes a
 * ConfigRepository, the course end presenter and a rating presenter into the fragment's fields
 * through the static setters. The providers are stored by the constructor or create and are asked
 * only during injectMembers.
 */
package com.m360.android.player.courseelements.ui.end.view;

import com.m360.android.player.courseelements.ui.end.CourseEndContract;
import com.m360.android.player.rating.RatingContract;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseEndFragment_MembersInjector implements MembersInjector<CourseEndFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * This is typed as the contract interface, so the fragment receives whatever implementation is
   * bound to CourseEndContract.Presenter rather than a concrete class.
   */
  private final Provider<CourseEndContract.Presenter> presenterProvider;

  private final Provider<RatingContract.Presenter> ratingPresenterProvider;

  public CourseEndFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<CourseEndContract.Presenter> presenterProvider,
      Provider<RatingContract.Presenter> ratingPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.ratingPresenterProvider = ratingPresenterProvider;
  }

  public static MembersInjector<CourseEndFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<CourseEndContract.Presenter> presenterProvider,
      Provider<RatingContract.Presenter> ratingPresenterProvider) {
    return new CourseEndFragment_MembersInjector(androidInjectorProvider, configRepositoryProvider, presenterProvider, ratingPresenterProvider);
  }

  @Override
  public void injectMembers(CourseEndFragment instance) {
    // The inherited base-class field is set first, before the fragment's own fields. This call
    // compiles only because CourseEndFragment is a DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRatingPresenter(instance, ratingPresenterProvider.get());
  }

  public static void injectConfigRepository(CourseEndFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Like the other setters, this assigns the field directly, so the fragment's field must stay
   * visible to this class. It replaces any earlier value without checking it.
   */
  public static void injectPresenter(CourseEndFragment instance, CourseEndContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRatingPresenter(CourseEndFragment instance,
      RatingContract.Presenter ratingPresenter) {
    instance.ratingPresenter = ratingPresenter;
  }
}
