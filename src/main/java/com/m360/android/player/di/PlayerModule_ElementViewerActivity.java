/*
 * Registers how ElementViewerActivity gets injected. Its subcomponent factory is mapped under the
 * activity's class key. Injecting that activity builds an activity-scoped subcomponent whose
 * bindings come from ElementViewerModule.
 */
package com.m360.android.player.di;

import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.class
)
public abstract class PlayerModule_ElementViewerActivity {
  private PlayerModule_ElementViewerActivity() {
  }

  /**
   * Binds adds no provider method: the Factory interface itself becomes the map value for this
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ElementViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ElementViewerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = ElementViewerModule.class
  )
  public interface ElementViewerActivitySubcomponent extends AndroidInjector<ElementViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ElementViewerActivity> {
    }
  }
}
