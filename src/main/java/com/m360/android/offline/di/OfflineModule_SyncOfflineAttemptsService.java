/*
 * Declares a Dagger subcomponent that injects SyncOfflineAttemptsJobService. It also puts that
 * subcomponent's factory into the AndroidInjector map, keyed by the service class, so a
 * dispatching injector can find it by the service's class.
 */
package com.m360.android.offline.di;

import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.class)
public abstract class OfflineModule_SyncOfflineAttemptsService {
  /**
   * The private constructor blocks instantiation, because the module only holds binding
   * declarations.
   */
  private OfflineModule_SyncOfflineAttemptsService() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyncOfflineAttemptsJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncOfflineAttemptsJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncOfflineAttemptsJobServiceSubcomponent extends AndroidInjector<SyncOfflineAttemptsJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncOfflineAttemptsJobService> { }
  }
}
