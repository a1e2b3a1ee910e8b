/*
 * Registers the sheet fragment in the injector map under its class, with a subcomponent factory
 * that installs SheetModule and LifecycleBoundScopeModule.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.sheet.di.SheetModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.class)
public abstract class CourseElementsModule_SheetFragment {
    /**
     * Never constructed; Dagger reads only the annotations.
     */
    private CourseElementsModule_SheetFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SheetFragmentSubcomponent.Factory builder);

    /**
     * Each injected sheet fragment gets a new subcomponent, so scoped bindings are per fragment
     * instance.
     */
    @Subcomponent(modules = {SheetModule.class, LifecycleBoundScopeModule.class})
    public interface SheetFragmentSubcomponent extends AndroidInjector<SheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SheetFragment> {}
    }
}
