/*
 * Registers a subcomponent that injects the area question fragment. The factory below goes into
 * the injector map under the fragment's class, and each injection builds a new subcomponent for
 * that instance.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.area.question.di.AreaQuestionModule;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_AreaQuestionFragment {
    /**
     * Never instantiated; the Binds method is abstract, so Dagger needs no module instance.
     */
    private CourseElementsModule_AreaQuestionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AreaQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AreaQuestionFragmentSubcomponent.Factory builder);

    /**
     * The fragment instance is bound inside, so both modules can depend on it.
     */
    @Subcomponent(modules = {AreaQuestionModule.class, LifecycleBoundScopeModule.class})
    public interface AreaQuestionFragmentSubcomponent extends AndroidInjector<AreaQuestionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AreaQuestionFragment> {}
    }
}
