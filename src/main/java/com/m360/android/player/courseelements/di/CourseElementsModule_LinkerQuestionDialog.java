/*
 * Maps the select-linker dialog class to the factory of a subcomponent with no modules. Injecting
 * the dialog therefore draws only on the enclosing component's bindings and the dialog instance.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.class)
public abstract class CourseElementsModule_LinkerQuestionDialog {
    private CourseElementsModule_LinkerQuestionDialog() {}

    /**
     * The ClassKey must match the dialog's runtime class exactly for the lookup to find this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectLinkerDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectLinkerDialogSubcomponent.Factory builder);

    /**
     * Built anew for every dialog instance that is injected.
     */
    @Subcomponent
    public interface SelectLinkerDialogSubcomponent extends AndroidInjector<SelectLinkerDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectLinkerDialog> {}
    }
}
