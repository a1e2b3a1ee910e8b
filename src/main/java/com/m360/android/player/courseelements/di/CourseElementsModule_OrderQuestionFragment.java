/*
 * Registers the order question fragment's injector: the map entry keyed by its class points at
 * this subcomponent factory, so each injected instance gets its own subcomponent.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.order.question.di.OrderQuestionModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.class)
public abstract class CourseElementsModule_OrderQuestionFragment {
    /**
     * Not meant to be constructed; all members are abstract or nested types.
     */
    private CourseElementsModule_OrderQuestionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(OrderQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderQuestionFragmentSubcomponent.Factory builder);

    /**
     * Same pair of modules as most question screens, and the bindings they declare exist only
     * inside this subcomponent.
     */
    @Subcomponent(modules = {OrderQuestionModule.class, LifecycleBoundScopeModule.class})
    public interface OrderQuestionFragmentSubcomponent extends AndroidInjector<OrderQuestionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderQuestionFragment> {}
    }
}
