/*
 * Registers, under the ChallengePlayerCourseElementFragment class key, the subcomponent factory
 * that Android injection uses to inject that fragment. That subcomponent includes
 * ChallengePlayerCourseElementModule and carries the ParentFragment annotation.
 */
package com.m360.android.challenge.ui.player;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.class
)
public abstract class ChallengePlayerModule_CourseElementFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated, or subclassed
   * outside this class.
   */
  private ChallengePlayerModule_CourseElementFragment() {
  }

  @Binds
  @ClassKey(ChallengePlayerCourseElementFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengePlayerCourseElementFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ChallengePlayerCourseElementModule.class
      }
  )
  @ParentFragment
  public interface ChallengePlayerCourseElementFragmentSubcomponent extends AndroidInjector<ChallengePlayerCourseElementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengePlayerCourseElementFragment> {
    }
  }
}
