/*
 * Enters the question description dialog into the injector map with a subcomponent built from
 * QuestionDescriptionModule alone. Each injected dialog gets its own instance of that
 * subcomponent.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.class)
public abstract class CourseElementsModule_QuestionDescriptionDialog {
    private CourseElementsModule_QuestionDescriptionDialog() {}

    @Binds
    @IntoMap
    @ClassKey(QuestionDescriptionDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionDescriptionDialogSubcomponent.Factory builder);

    /**
     * Only one module, without LifecycleBoundScopeModule, so bindings from that module are absent
     * here.
     */
    @Subcomponent(modules = {QuestionDescriptionModule.class})
    public interface QuestionDescriptionDialogSubcomponent extends AndroidInjector<QuestionDescriptionDialog> {

        // Its create binds the dialog instance, which QuestionDescriptionModule may then depend
        // on.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionDescriptionDialog> {}
    }
}
