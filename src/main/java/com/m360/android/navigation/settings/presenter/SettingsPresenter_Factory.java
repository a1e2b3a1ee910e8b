/*
 * Builds SettingsPresenter instances from seven providers: view, shared-mode status read and
 * write, legal URLs, the offline-attempt sync scheduler, logout and blocked ids. get() calls every
 * provider once, in constructor order, and hands the values to newInstance, which is the only call
 * of the SettingsPresenter constructor here. create is a static shorthand for the constructor.
 * newInstance can also be called directly with ready-made values, skipping the providers. The only
 * state is the final provider references, set once, so one factory can serve any number of get()
 * calls.
 */
package com.m360.android.navigation.settings.presenter;

import com.m360.android.login.core.interactor.LogoutInteractor;
import com.m360.android.navigation.settings.SettingsContract;
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService;
import com.m360.android.sharedmode.core.interactor.SetSharedModeEnabledInteractor;
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor;
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor;
import com.m360.mobile.sharedmode.core.interactor.GetSharedModeStatusInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * The view comes in like any other dependency, so the presenter receives it as a constructor
   * argument.
   */
  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<GetSharedModeStatusInteractor> getSharedModeStatusProvider;

  private final Provider<SetSharedModeEnabledInteractor> setSharedModeEnabledInteractorProvider;

  private final Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider;

  /**
   * The nested Scheduler type of SyncOfflineAttemptsJobService is held, not the service itself.
   */
  private final Provider<SyncOfflineAttemptsJobService.Scheduler> syncOfflineAttemptsSchedulerProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<BlockedIdsInteractor> blockedIdsInteractorProvider;

  public SettingsPresenter_Factory(Provider<SettingsContract.View> viewProvider,
      Provider<GetSharedModeStatusInteractor> getSharedModeStatusProvider,
      Provider<SetSharedModeEnabledInteractor> setSharedModeEnabledInteractorProvider,
      Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider,
      Provider<SyncOfflineAttemptsJobService.Scheduler> syncOfflineAttemptsSchedulerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<BlockedIdsInteractor> blockedIdsInteractorProvider) {
    this.viewProvider = viewProvider;
    this.getSharedModeStatusProvider = getSharedModeStatusProvider;
    this.setSharedModeEnabledInteractorProvider = setSharedModeEnabledInteractorProvider;
    this.getLegalUrlsInteractorProvider = getLegalUrlsInteractorProvider;
    this.syncOfflineAttemptsSchedulerProvider = syncOfflineAttemptsSchedulerProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.blockedIdsInteractorProvider = blockedIdsInteractorProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call reads every provider afresh, left to right. A provider that throws aborts the call
    // before any presenter is built, and null values pass through unchecked.
    return newInstance(viewProvider.get(), getSharedModeStatusProvider.get(), setSharedModeEnabledInteractorProvider.get(), getLegalUrlsInteractorProvider.get(), syncOfflineAttemptsSchedulerProvider.get(), logoutInteractorProvider.get(), blockedIdsInteractorProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SettingsContract.View> viewProvider,
      Provider<GetSharedModeStatusInteractor> getSharedModeStatusProvider,
      Provider<SetSharedModeEnabledInteractor> setSharedModeEnabledInteractorProvider,
      Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider,
      Provider<SyncOfflineAttemptsJobService.Scheduler> syncOfflineAttemptsSchedulerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<BlockedIdsInteractor> blockedIdsInteractorProvider) {
    // Arguments must follow the constructor's parameter order; all seven types differ, so a swap
    // fails to compile instead of mixing values.
    return new SettingsPresenter_Factory(viewProvider, getSharedModeStatusProvider, setSharedModeEnabledInteractorProvider, getLegalUrlsInteractorProvider, syncOfflineAttemptsSchedulerProvider, logoutInteractorProvider, blockedIdsInteractorProvider);
  }

  public static SettingsPresenter newInstance(SettingsContract.View view,
      GetSharedModeStatusInteractor getSharedModeStatus,
      SetSharedModeEnabledInteractor setSharedModeEnabledInteractor,
      GetLegalUrlsInteractor getLegalUrlsInteractor,
      SyncOfflineAttemptsJobService.Scheduler syncOfflineAttemptsScheduler,
      LogoutInteractor logoutInteractor, BlockedIdsInteractor blockedIdsInteractor) {
    // Changing the SettingsPresenter constructor means updating this signature and the call in
    // get() together.
    return new SettingsPresenter(view, getSharedModeStatus, setSharedModeEnabledInteractor, getLegalUrlsInteractor, syncOfflineAttemptsScheduler, logoutInteractor, blockedIdsInteractor);
  }
}
