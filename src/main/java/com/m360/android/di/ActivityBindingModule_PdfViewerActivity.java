/*
 * Registers PdfViewerActivity with the Android injector through its class key. Each activity
 * instance gets a subcomponent that includes LifecycleBoundScopeModule, so that module's bindings
 * are resolved in the activity's graph and not the application's.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.class)
public abstract class ActivityBindingModule_PdfViewerActivity {
  private ActivityBindingModule_PdfViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PdfViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfViewerActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface PdfViewerActivitySubcomponent extends AndroidInjector<PdfViewerActivity> {
    /**
     * create takes the activity, which the subcomponent binds as an instance for its modules.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PdfViewerActivity> {
    }
  }
}
