/*
 * Lets a ResponseRetryActivity be injected through dagger.android by mapping its class to the
 * factory of an activity-scoped subcomponent that installs only ResponseRetryModule.
 */
package com.m360.android.di;

import com.m360.android.util.di.ActivityScoped;
import com.m360.android.validations.responseretry.di.ResponseRetryModule;
import com.m360.android.validations.responseretry.view.ResponseRetryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ResponseRetryActivity.ResponseRetryActivitySubcomponent.class)
public abstract class ActivityBindingModule_ResponseRetryActivity {
  private ActivityBindingModule_ResponseRetryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResponseRetryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResponseRetryActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ResponseRetryModule.class)
  @ActivityScoped
  public interface ResponseRetryActivitySubcomponent extends AndroidInjector<ResponseRetryActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResponseRetryActivity> {
    }
  }
}
