/*
 * Declares the subcomponent that injects the fill-the-gaps question fragment and publishes its
 * factory in the injector map under that fragment's class.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.fillthegaps.question.di.FillTheGapsQuestionModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_FillTheGapsQuestionFragment {
    /**
     * Private and never called; the class only carries annotations and an abstract Binds method.
     */
    private CourseElementsModule_FillTheGapsQuestionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FillTheGapsQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FillTheGapsQuestionFragmentSubcomponent.Factory builder);

    /**
     * Each fragment instance gets a fresh subcomponent from these two modules, so scoped bindings
     * are not shared between instances.
     */
    @Subcomponent(modules = {FillTheGapsQuestionModule.class, LifecycleBoundScopeModule.class})
    public interface FillTheGapsQuestionFragmentSubcomponent extends AndroidInjector<FillTheGapsQuestionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FillTheGapsQuestionFragment> {}
    }
}
