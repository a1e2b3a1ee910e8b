/*
 * Fills the injectable fields of a ReactionSummaryDialogFragment from three providers: the Android
 * injector, the presenter and the flow controller. create wraps the providers in an injector whose
 * injectMembers takes one value from each provider on every call and writes it onto the fragment.
 * The two static inject methods do the same field writes on their own and can be called without an
 * injector. Nothing is cached, so every injectMembers call asks each provider again.
 */
package com.m360.android.player.reactions.summary.view;

import com.m360.android.player.reactions.summary.ReactionSummaryContract;
import com.m360.android.player.reactions.summary.ReactionSummaryFlowController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ReactionSummaryDialogFragment_MembersInjector implements MembersInjector<ReactionSummaryDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReactionSummaryContract.Presenter> presenterProvider;

  private final Provider<ReactionSummaryFlowController> flowControllerProvider;

  public ReactionSummaryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReactionSummaryContract.Presenter> presenterProvider,
      Provider<ReactionSummaryFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<ReactionSummaryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReactionSummaryContract.Presenter> presenterProvider,
      Provider<ReactionSummaryFlowController> flowControllerProvider) {
    return new ReactionSummaryDialogFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(ReactionSummaryDialogFragment instance) {
    // The Android injector goes in first, through the DaggerDialogFragment helper, then the
    // presenter and the flow controller. Each get() runs at injection time, not in the
    // constructor.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectPresenter(ReactionSummaryDialogFragment instance,
      ReactionSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(ReactionSummaryDialogFragment instance,
      ReactionSummaryFlowController flowController) {
    instance.flowController = flowController;
  }
}
