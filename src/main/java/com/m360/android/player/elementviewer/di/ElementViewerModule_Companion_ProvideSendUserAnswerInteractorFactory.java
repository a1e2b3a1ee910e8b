/*
 * Supplies a SendUserAnswerInteractor that needs no dependencies. create returns a single shared
 * factory, and each get calls ElementViewerModule.Companion.provideSendUserAnswerInteractor and
 * rejects a null result.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory implements Factory<SendUserAnswerInteractor> {
  @Override
  public SendUserAnswerInteractor get() {
    // No caching here: whether one interactor is shared depends on the module method and any scope
    // the component applies.
    return provideSendUserAnswerInteractor();
  }

  public static ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendUserAnswerInteractor provideSendUserAnswerInteractor() {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideSendUserAnswerInteractor());
  }

  // The holder defers creating the factory until first use; class initialisation makes that
  // creation thread-safe.
  private static final class InstanceHolder {
    private static final ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory INSTANCE = new ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory();
  }
}
