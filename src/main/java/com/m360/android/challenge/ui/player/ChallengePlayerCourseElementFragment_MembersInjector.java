/*
 * Fills the injectable fields of a ChallengePlayerCourseElementFragment from three providers
 * stored at construction. injectMembers first gives the fragment its dispatching Android injector
 * through the DaggerFragment injector. It then sets the course player repository field and the
 * course element fragment factory field directly. Each call to injectMembers asks every provider
 * for a value through get(), so whether fragments share instances depends on how those providers
 * are scoped.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChallengePlayerCourseElementFragment_MembersInjector implements MembersInjector<ChallengePlayerCourseElementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider;

  public ChallengePlayerCourseElementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.courseElementFragmentFactoryProvider = courseElementFragmentFactoryProvider;
  }

  public static MembersInjector<ChallengePlayerCourseElementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<CourseElementFragmentFactory> courseElementFragmentFactoryProvider) {
    return new ChallengePlayerCourseElementFragment_MembersInjector(androidInjectorProvider, coursePlayerRepositoryProvider, courseElementFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ChallengePlayerCourseElementFragment instance) {
    // The base-class injector runs before the fragment's own fields are set, so the inherited
    // injector is in place first. The two fields below are written by plain assignment from
    // another class, so they cannot be private in the fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCoursePlayerRepository(instance, coursePlayerRepositoryProvider.get());
    injectCourseElementFragmentFactory(instance, courseElementFragmentFactoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building the whole injector. The value is
   * assigned exactly as given, with no null check.
   */
  public static void injectCoursePlayerRepository(
      ChallengePlayerCourseElementFragment instance, CoursePlayerRepository coursePlayerRepository) {
    instance.coursePlayerRepository = coursePlayerRepository;
  }

  /**
   * Same direct assignment as above. A null factory passed here would be stored without complaint.
   */
  public static void injectCourseElementFragmentFactory(
      ChallengePlayerCourseElementFragment instance,
      CourseElementFragmentFactory courseElementFragmentFactory) {
    instance.courseElementFragmentFactory = courseElementFragmentFactory;
  }
}
