/*
 * Keys a subcomponent factory to the open question fragment's class, so a lookup on that class at
 * injection time creates a subcomponent per fragment instance and fills its fields.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.open.question.di.OpenQuestionModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_BindOpenQuestionFragment {
    private CourseElementsModule_BindOpenQuestionFragment() {}

    /**
     * Binds rather than provides: the factory Dagger builds for the nested interface becomes the
     * map value with no wrapping code.
     */
    @Binds
    @IntoMap
    @ClassKey(OpenQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenQuestionFragmentSubcomponent.Factory builder);

    /**
     * Three modules, one more than most sibling screens; their bindings are visible only within
     * this subcomponent.
     */
    @Subcomponent(modules = {OpenQuestionModule.class, LifecycleBoundScopeModule.class, ActivityStarterFragmentModule.class})
    public interface OpenQuestionFragmentSubcomponent extends AndroidInjector<OpenQuestionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OpenQuestionFragment> {}
    }
}
