/*
 * Drives the settings screen: start loads the shared mode status and legal URLs in a coroutine and
 * passes the combined model to the view, while user actions are handed to interactors or the
 * offline-stats scheduler. Every coroutine runs in uiScope, and stop cancels only the settings
 * load, not a running clear of blocked ids.
 */
package com.m360.android.navigation.settings.presenter

import com.m360.android.R
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.model.SettingsUiModel
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.sharedmode.core.interactor.SetSharedModeEnabledInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.sharedmode.core.interactor.GetSharedModeStatusInteractor
import com.m360.mobile.util.coroutines.Dispatchers

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SettingsPresenter @Inject constructor(
    private val view: SettingsContract.View,
    private val getSharedModeStatus: GetSharedModeStatusInteractor,
    private val setSharedModeEnabledInteractor: SetSharedModeEnabledInteractor,
    private val getLegalUrlsInteractor: GetLegalUrlsInteractor,
    private val syncOfflineAttemptsScheduler: SyncOfflineAttemptsJobService.Scheduler,
    private val logoutInteractor: LogoutInteractor,
    private val blockedIdsInteractor: BlockedIdsInteractor
) : SettingsContract.Presenter {

    /**
     * A SupervisorJob keeps one failed launch, such as the clear of blocked ids, from cancelling
     * other coroutines in the scope.
     */
    private val presenterJob: CompletableJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + presenterJob)

    private var startJob: Job? = null

    override fun start() {
        // Calling start again overwrites this reference, so stop cancels only the most recent
        // load.
        startJob = uiScope.launch {
            view.showSettings(buildUiModel())
        }
    }

    /** Stops the loading of the settings, so a closed screen is not shown them. */
    override fun stop() {
        startJob?.cancel()
    }

    private suspend fun buildUiModel(): SettingsUiModel {
        // The status is read before the legal URLs, so a legal URL failure still yields a model
        // with a valid status.
        val sharedModeStatus = getSharedModeStatus().status
        val legalUrls = when (val response = getLegalUrlsInteractor.execute()) {
            is GetLegalUrlsInteractor.Response.Success -> SettingsUiModel(
                sharedModeStatus = sharedModeStatus,
                privacyPolicyUrl = response.privacyPolicyUrl,
                termsOfUseUrl = response.termsOfUseUrl,
                moderationCharterUrl = response.moderationCharterUrl
            )
            is GetLegalUrlsInteractor.Response.Failure -> SettingsUiModel(
                sharedModeStatus = sharedModeStatus,
                privacyPolicyUrl = null,
                termsOfUseUrl = null,
                moderationCharterUrl = null
            )
        }
        return legalUrls
    }

    override fun onSharedModeEnabled(enabled: Boolean) {
        setSharedModeEnabledInteractor.setEnabled(SetSharedModeEnabledInteractor.Request(enabled))
        // Only enabling shows a message; disabling shared mode shows nothing.
        if (enabled) view.showSharedModeEnabledMessage(R.string.offline_mode_alert)
    }

    override fun onUploadOfflineStats() {
        syncOfflineAttemptsScheduler.schedule()
    }

    override fun onClearBlocked() {
        // This launch is not stored, so stop does not cancel it.
        uiScope.launch {
            blockedIdsInteractor.execute(BlockedIdsInteractor.Request.Clear)
        }
    }

    override fun onDisconnect() {
        // Logout runs to completion before the redirect, because it is a plain call and not
        // launched in a coroutine.
        logoutInteractor.logout()
        view.redirectToLanding()
    }
}
