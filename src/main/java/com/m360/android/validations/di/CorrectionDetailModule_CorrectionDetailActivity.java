/*
 * Registers a factory for a per-activity subcomponent in Dagger's multibound map, keyed by the
 * CorrectionDetailActivity class. A DispatchingAndroidInjector can then find the factory by the
 * activity's class and build the subcomponent that injects that activity.
 */
package com.m360.android.validations.di;

import com.m360.android.util.di.ActivityScoped;
import com.m360.android.validations.detail.CorrectionDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CorrectionDetailModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.class
)
public abstract class CorrectionDetailModule_CorrectionDetailActivity {
  private CorrectionDetailModule_CorrectionDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CorrectionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorrectionDetailActivitySubcomponent.Factory builder);

  /**
   * ActivityScoped bindings inside this subcomponent are created once per subcomponent instance,
   * that is, once per injected activity.
   */
  @ActivityScoped
  @Subcomponent
  public interface CorrectionDetailActivitySubcomponent extends AndroidInjector<CorrectionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorrectionDetailActivity> {}
  }
}
