/*
 * Sets up injection of the multiple choices question fragment. A subcomponent is given two
 * modules, and its factory is entered in the injector map under the fragment's class.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.multiplechoices.question.di.MultipleChoicesQuestionModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_MultipleChoicesQuestionFragment {
    /**
     * Blocks instantiation; Dagger uses the class only for its annotations.
     */
    private CourseElementsModule_MultipleChoicesQuestionFragment() {}

    /**
     * Binds exposes the subcomponent factory as the wildcard factory type that the map's values
     * use.
     */
    @Binds
    @IntoMap
    @ClassKey(MultipleChoicesQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleChoicesQuestionFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {MultipleChoicesQuestionModule.class, LifecycleBoundScopeModule.class})
    public interface MultipleChoicesQuestionFragmentSubcomponent extends AndroidInjector<MultipleChoicesQuestionFragment> {

        // Dagger implements this interface; its create receives the fragment and binds it inside
        // the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultipleChoicesQuestionFragment> {}
    }
}
