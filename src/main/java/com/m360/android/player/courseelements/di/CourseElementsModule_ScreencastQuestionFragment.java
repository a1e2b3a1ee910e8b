/*
 * Makes the screencast question fragment injectable through the shared injector map by keying a
 * subcomponent factory to its class.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.screencast.question.di.ScreencastQuestionModule;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches this subcomponent to whichever component installs the
 * module, making it a child that sees the parent's bindings.
 */
@dagger.Module(subcomponents = CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_ScreencastQuestionFragment {
    private CourseElementsModule_ScreencastQuestionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ScreencastQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScreencastQuestionFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is built for each fragment instance injected, with the instance bound and
     * both modules installed.
     */
    @Subcomponent(modules = {ScreencastQuestionModule.class, LifecycleBoundScopeModule.class})
    public interface ScreencastQuestionFragmentSubcomponent extends AndroidInjector<ScreencastQuestionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScreencastQuestionFragment> {}
    }
}
