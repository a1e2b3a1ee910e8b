/*
 * Loads a user's certification summaries and exposes them as a UI state flow, plus two streams of
 * navigation events. start, retry and onRefresh each launch a load in the injected UI scope.
 * loadCertificates caches the summaries and user id on success and returns either mapped content
 * or an error model, which becomes the new state. onCertificateDownload looks up that cached list
 * and, depending on a config flag, emits either in-app navigation to a detail screen or an
 * external PDF download. The shared flows have no replay, so events reach only collectors
 * subscribed when they are emitted.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.config.CertificateConfig
import com.m360.mobile.certificate.core.interactor.GetUserCertificationSummariesInteractor
import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.certificate.navigation.CertificateNavigation
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.Id
import com.m360.mobile.util.navigation.ExternalNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserCertificationsPresenter(
    uiScope: CoroutineScope,
    private val getCertifications: GetUserCertificationSummariesInteractor,
    private val uiModelMapper: CertificateListUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val configRepository: ConfigRepository
) : CoroutineScope by uiScope {

    /**
     * Filled only by a successful load; while it is empty, onCertificateDownload finds no match
     * and emits nothing.
     */
    private var certifications: List<CertificationSummary> = emptyList()
    private var userId: String = ""

    private val _uiModel = MutableStateFlow<CertificationSummaryListUiModel>(
        CertificationSummaryListUiModel.Loading
    )
    val uiModel: StateFlow<CertificationSummaryListUiModel> = _uiModel

    private val _navigation = MutableSharedFlow<ExternalNavigation>()
    val navigation: SharedFlow<ExternalNavigation> = _navigation

    private val _certificateNavigation = MutableSharedFlow<CertificateNavigation>()
    val certificateNavigation: SharedFlow<CertificateNavigation> = _certificateNavigation

    /**
     * Read once at construction, so later config changes do not affect this presenter.
     */
    val certificateDetailScreenIsEnabled: Boolean =
        configRepository.getConfigValue(CertificateConfig.isCertificateDetailScreenEnabled)

    fun start() {
        _uiModel.value = CertificationSummaryListUiModel.Loading
        // update retries its lambda if the value changes while the load is suspended, which would
        // call loadCertificates again.
        launch { _uiModel.update { loadCertificates() } }
    }

    fun retry() {
        _uiModel.value = CertificationSummaryListUiModel.Loading
        launch { _uiModel.update { loadCertificates() } }
    }

    fun onRefresh() {
        // Only Content gets the refreshing flag, so shown content stays visible while the reload
        // runs; Loading and Error stay unchanged.
        _uiModel.update { model ->
            if (model is CertificationSummaryListUiModel.Content) model.copy(isRefreshing = true)
            else model
        }
        launch { _uiModel.update { loadCertificates() } }
    }

    private suspend fun loadCertificates(): CertificationSummaryListUiModel {
        // A Failure leaves the cached list and userId from the previous success untouched.
        return when (val response = getCertifications.execute()) {
            is GetUserCertificationSummariesInteractor.Response.Success -> {
                certifications = response.certificates
                userId = response.userId
                uiModelMapper.map(response.certificates)
            }

            is GetUserCertificationSummariesInteractor.Response.Failure ->
                CertificationSummaryListUiModel.Error(errorUiModelMapper.mapError(response.error))
        }
    }

    fun onCertificateDownload(id: Id<CertificationSummary>): Job = launch {
        // An id that matches no cached summary produces no event, and the returned Job simply
        // completes.
        certifications
            .firstOrNull { it.id == id }
            ?.let {
                if (certificateDetailScreenIsEnabled)
                    _certificateNavigation.emit(
                        CertificateNavigation.Certification(
                            uid = it.uid,
                            userId = userId,
                            pathId = ""
                        )
                    )
                else
                    _navigation.emit(
                        ExternalNavigation.Download(
                            it.downloadUrl,
                            "certificate-${id.raw}.pdf"
                        )
                    )
            }
    }

    fun onDiscoverMore(): Job = launch { _navigation.emit(ExternalNavigation.DeepLink("/catalog")) }
}
