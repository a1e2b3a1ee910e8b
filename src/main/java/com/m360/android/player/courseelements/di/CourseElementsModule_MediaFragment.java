/*
 * Lets the media fragment be injected: its class keys a factory that builds a subcomponent from
 * MediaModule and LifecycleBoundScopeModule for each instance.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.media.di.MediaModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.class)
public abstract class CourseElementsModule_MediaFragment {
    private CourseElementsModule_MediaFragment() {}

    /**
     * This IntoMap entry merges with the other screens' entries into one map, and two entries with
     * the same key fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(MediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {MediaModule.class, LifecycleBoundScopeModule.class})
    public interface MediaFragmentSubcomponent extends AndroidInjector<MediaFragment> {

        // The factory's create takes the fragment and returns its injector.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MediaFragment> {}
    }
}
