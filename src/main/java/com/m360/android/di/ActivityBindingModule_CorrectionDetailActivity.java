/*
 * A Dagger module that declares a subcomponent for injecting CorrectionDetailActivity and binds
 * its factory into the class-keyed map of AndroidInjector factories. dagger.android uses that map
 * when the activity is injected.
 */
package com.m360.android.di;

import com.m360.android.validations.detail.CorrectionDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_CorrectionDetailActivity {
  private ActivityBindingModule_CorrectionDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CorrectionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CorrectionDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CorrectionDetailActivitySubcomponent extends AndroidInjector<CorrectionDetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CorrectionDetailActivity> {
    }
  }
}
