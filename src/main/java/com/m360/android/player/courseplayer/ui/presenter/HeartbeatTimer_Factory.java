/*
 * Builds HeartbeatTimer instances from a coroutine scope, an Android Lifecycle and a
 * HeartbeatInteractor. get() reads all three providers in that order and passes the values to
 * newInstance, which calls the timer constructor.
 */
package com.m360.android.player.courseplayer.ui.presenter;

import androidx.lifecycle.Lifecycle;

import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HeartbeatTimer_Factory implements Factory<HeartbeatTimer> {
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<HeartbeatInteractor> heartbeatInteractorProvider;

  public HeartbeatTimer_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<HeartbeatInteractor> heartbeatInteractorProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.heartbeatInteractorProvider = heartbeatInteractorProvider;
  }

  @Override
  public HeartbeatTimer get() {
    // Each call creates a separate timer. Timers from two calls share the scope, lifecycle or
    // interactor only if the providers return the same objects.
    return newInstance(uiScopeProvider.get(), lifecycleProvider.get(), heartbeatInteractorProvider.get());
  }

  public static HeartbeatTimer_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<HeartbeatInteractor> heartbeatInteractorProvider) {
    return new HeartbeatTimer_Factory(uiScopeProvider, lifecycleProvider, heartbeatInteractorProvider);
  }

  /**
   * Arguments go to the constructor unchecked and in the same order as the factory's fields.
   */
  public static HeartbeatTimer newInstance(CoroutineScope uiScope, Lifecycle lifecycle,
      HeartbeatInteractor heartbeatInteractor) {
    return new HeartbeatTimer(uiScope, lifecycle, heartbeatInteractor);
  }
}
