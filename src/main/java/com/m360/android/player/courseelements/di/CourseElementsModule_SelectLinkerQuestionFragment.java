/*
 * Wires injection of the select-linker question fragment. Its class keys a factory in the injector
 * map, and that factory builds a subcomponent with LinkerQuestionModule and
 * LifecycleBoundScopeModule for each instance.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.di.LinkerQuestionModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_SelectLinkerQuestionFragment {
    private CourseElementsModule_SelectLinkerQuestionFragment() {}

    /**
     * The key is the fragment class itself, distinct from the select-linker dialog's key, so the
     * two never share a subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectLinkerQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectLinkerQuestionFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {LinkerQuestionModule.class, LifecycleBoundScopeModule.class})
    public interface SelectLinkerQuestionFragmentSubcomponent extends AndroidInjector<SelectLinkerQuestionFragment> {

        // Creating from this factory binds the fragment inside its subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectLinkerQuestionFragment> {}
    }
}
