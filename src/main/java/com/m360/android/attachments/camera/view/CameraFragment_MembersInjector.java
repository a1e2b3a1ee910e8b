/*
 * Injects CameraFragment's fields: the Android injector field of the DaggerFragment base, then the
 * presenter. Each provider is read once per injectMembers call.
 */
package com.m360.android.attachments.camera.view;

import com.m360.android.attachments.camera.presenter.CameraPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CameraPresenter> presenterProvider;

  public CameraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CameraPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CameraPresenter> presenterProvider) {
    return new CameraFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // Sets the base class's field through its own injector, so the fragment can inject its child
    // fragments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the lateinit presenter's exposed backing field; no null check is made.
   */
  public static void injectPresenter(CameraFragment instance, CameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
