/*
 * Registers an AndroidInjector factory for a subcomponent dedicated to CleanStorageJobService. The
 * @Binds method places that subcomponent's factory into a map keyed by the service class. A
 * dispatching injector can then pick the matching factory when the service is injected.
 */
package com.m360.android.sharedmode.di;

import com.m360.android.sharedmode.service.CleanStorageJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SharedModeModule_CleanStorageService.CleanStorageJobServiceSubcomponent.class
)
public abstract class SharedModeModule_CleanStorageService {
  private SharedModeModule_CleanStorageService() {}

  @Binds
  @IntoMap
  @ClassKey(CleanStorageJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CleanStorageJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CleanStorageJobServiceSubcomponent extends AndroidInjector<CleanStorageJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CleanStorageJobService> {}
  }
}
