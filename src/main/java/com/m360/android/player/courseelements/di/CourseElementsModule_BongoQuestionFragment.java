/*
 * Gives the bongo question fragment its own subcomponent and enters that subcomponent's factory
 * into the injector map, keyed by the fragment class.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.bongo.question.di.BongoQuestionModule;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_BongoQuestionFragment {
    private CourseElementsModule_BongoQuestionFragment() {}

    /**
     * The key is the exact class, so an instance of a subclass would not find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BongoQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BongoQuestionFragmentSubcomponent.Factory builder);

    /**
     * Injecting an instance creates this subcomponent with that instance bound, then runs member
     * injection from the two modules.
     */
    @Subcomponent(modules = {BongoQuestionModule.class, LifecycleBoundScopeModule.class})
    public interface BongoQuestionFragmentSubcomponent extends AndroidInjector<BongoQuestionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BongoQuestionFragment> {}
    }
}
