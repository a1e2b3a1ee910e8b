/*
 * Binds the factory of a subcomponent that injects SyncSharedModeContentJobService into the
 * class-keyed map of AndroidInjector factories. The key is the service class itself. A dispatching
 * injector that looks up that class receives this factory and uses it to create a subcomponent
 * that injects the service.
 */
package com.m360.android.sharedmode.di;

import com.m360.android.sharedmode.service.SyncSharedModeContentJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SharedModeModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.class
)
public abstract class SharedModeModule_SyncOfflineContentJobService {
  private SharedModeModule_SyncOfflineContentJobService() {}

  @Binds
  @IntoMap
  @ClassKey(SyncSharedModeContentJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SyncSharedModeContentJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncSharedModeContentJobServiceSubcomponent extends AndroidInjector<SyncSharedModeContentJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncSharedModeContentJobService> {}
  }
}
