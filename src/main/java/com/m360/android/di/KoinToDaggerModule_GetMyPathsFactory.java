/*
 * Exposes GetMyPaths to Dagger. get() calls getMyPaths(), which returns
 * KoinToDaggerModule.INSTANCE.getMyPaths() after a null check.
 */
package com.m360.android.di;

import com.m360.mobile.mytrainings.core.interactor.helper.GetMyPaths;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_GetMyPathsFactory implements Factory<GetMyPaths> {
  @Override
  public GetMyPaths get() {
    return getMyPaths();
  }

  // Returns the same object every time; the factory has no fields, so one object serves all
  // callers.
  public static KoinToDaggerModule_GetMyPathsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetMyPaths getMyPaths() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getMyPaths());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetMyPathsFactory INSTANCE = new KoinToDaggerModule_GetMyPathsFactory();
  }
}
