/*
 * Registers how CoursePlayerActivity gets injected. The binding puts the subcomponent's factory
 * into the AndroidInjector factory map under the activity's class key. An injection request for
 * that activity looks up the key and uses the factory to create the subcomponent, which draws
 * bindings from CoursePlayerModule and PlayerAttemptModule.
 */
package com.m360.android.player.di;

import com.m360.android.player.courseplayer.di.CoursePlayerModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.class
)
public abstract class PlayerModule_CoursePlayerActivity {
  /**
   * The class only carries binding annotations and is never instantiated.
   */
  private PlayerModule_CoursePlayerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CoursePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoursePlayerActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScoped in the listed modules are created once per subcomponent
   * instance, so they are shared inside one injected activity but not across activities.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          CoursePlayerModule.class,
          PlayerAttemptModule.class
      }
  )
  public interface CoursePlayerActivitySubcomponent extends AndroidInjector<CoursePlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoursePlayerActivity> {
    }
  }
}
