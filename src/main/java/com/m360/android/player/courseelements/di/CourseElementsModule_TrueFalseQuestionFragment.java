/*
 * Keys the true/false question fragment's class to the factory of its own subcomponent, so
 * injection of that fragment resolves through the shared map.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_TrueFalseQuestionFragment {
    private CourseElementsModule_TrueFalseQuestionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TrueFalseQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrueFalseQuestionFragmentSubcomponent.Factory builder);

    /**
     * Installs TrueFalseQuestionModule without LifecycleBoundScopeModule, unlike most question
     * screens, so bindings from the latter are not available to this fragment.
     */
    @Subcomponent(modules = {TrueFalseQuestionModule.class})
    public interface TrueFalseQuestionFragmentSubcomponent extends AndroidInjector<TrueFalseQuestionFragment> {

        // The factory's create receives the fragment and binds it for the module.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrueFalseQuestionFragment> {}
    }
}
