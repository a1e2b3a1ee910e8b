/*
 * Registers how Dagger Android injects VideoPitchQuestionFragment. A map entry keyed by the
 * fragment class points to a subcomponent factory. That subcomponent carries the company-id,
 * video-pitch-question, lifecycle-scope and activity-starter modules. When the fragment requests
 * injection, the dispatching injector looks up the factory by class, creates a subcomponent for
 * that fragment instance and injects its members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.player.courseelements.ui.videopitch.question.di.VideoPitchQuestionModule;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link VideoPitchQuestionFragment} into the map of Android injectors,
 * through a dedicated subcomponent.
 */
@dagger.Module(subcomponents = CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_VideoPitchQuestionFragment {

    /**
     * The private constructor blocks subclassing; Dagger only reads the abstract binding below.
     */
    private CourseElementsModule_VideoPitchQuestionFragment() {}

    /**
     * Without this map entry no factory is found for the fragment's class, and injecting it fails.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoPitchQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPitchQuestionFragmentSubcomponent.Factory builder);

    @Subcomponent(
        modules = {
            CompanyIdModule.class,
            VideoPitchQuestionModule.class,
            LifecycleBoundScopeModule.class,
            ActivityStarterFragmentModule.class
        }
    )
    public interface VideoPitchQuestionFragmentSubcomponent extends AndroidInjector<VideoPitchQuestionFragment> {

        // Dagger implements this factory; create(fragment) binds that fragment into a fresh
        // subcomponent, so the listed modules can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoPitchQuestionFragment> {}
    }
}
