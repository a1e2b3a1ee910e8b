/*
 * Drives the certification detail screen. start loads the certification through the repository and
 * publishes Loading, then either the Content built by map or an Error. The download and share
 * handlers only emit one-off navigation events. All work runs in the screen's scope, which the
 * class takes over as its own CoroutineScope, so launching and cancellation follow the screen.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.certificate.navigation.LinkedInShareNavigation
import com.m360.mobile.certificate.ui.CertificateAnalytics
import com.m360.mobile.certificate.ui.image.CertificateImageFactory
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.navigation.ExternalNavigation
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.days

/**
 * The detail screen of one delivered certificate: its headlines, description, PDF download and
 * LinkedIn share.
 */
class CertificationPresenter(
    uiScope: CoroutineScope,
    private val certificateRepository: CertificateRepository,
    private val certificateImageFactory: CertificateImageFactory,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val certificateAnalytics: CertificateAnalytics,
) : CoroutineScope by uiScope {

    /**
     * Starts as Loading and holds the latest screen state for the view to render.
     */
    private val _uiModel = MutableStateFlow<CertificationUiModel>(CertificationUiModel.Loading)
    val uiModel: StateFlow<CertificationUiModel> = _uiModel

    /**
     * These shared flows have no replay, so an event emitted while no collector is subscribed is
     * dropped, and emit suspends until the current subscribers have taken it.
     */
    private val _navigation = MutableSharedFlow<ExternalNavigation>()
    val navigation: SharedFlow<ExternalNavigation> = _navigation

    private val _linkedInShare = MutableSharedFlow<LinkedInShareNavigation>()
    val linkedInShare: SharedFlow<LinkedInShareNavigation> = _linkedInShare

    /**
     * Can be called again, for instance to retry, because Loading is set right away, before the
     * coroutine runs; 1.days is the freshness handed to the repository.
     */
    fun start(certificationUid: Long): Job {
        _uiModel.value = CertificationUiModel.Loading
        return launch {
            _uiModel.value = when (val result = certificateRepository.getCertification(certificationUid, 1.days)) {
                is Either.First -> map(result.value)
                is Either.Second -> {
                    // The failure is converted and reported before being mapped, so every load
                    // error reaches error reporting once.
                    val error = result.value.toM360Error()
                    error.report()
                    CertificationUiModel.Error(errorUiModelMapper.mapError(error))
                }
            }
        }
    }

    /**
     * Records the download in analytics before asking for it; the file name comes from the
     * certification id, so a raw id abc gives certificate-abc.pdf.
     */
    fun onCertificationDownload(downloadUrl: String, certificationId: Id<Certification>): Job = launch {
        certificateAnalytics.onCertificateDownload()
        _navigation.emit(ExternalNavigation.Download(downloadUrl, "certificate-${certificationId.raw}.pdf"))
    }

    /**
     * The share event carries the prepared URL together with the user and path ids.
     */
    fun onLinkedInShare(shareUrl: String, userId: String, pathId: String): Job = launch {
        _linkedInShare.emit(LinkedInShareNavigation.Url(shareUrl, userId, pathId))
    }

    fun onLinkedInAppDownload(userId: String, pathId: String): Job = launch {
        _linkedInShare.emit(LinkedInShareNavigation.AppDownload(userId, pathId))
    }

    /**
     * The image is requested from the factory only when the certification has one and stays null
     * otherwise; the share button's URL is the prefilled profile form built below.
     */
    private fun map(certification: Certification) = CertificationUiModel.Content(
        headlines = Headlines(
            certificateName = certification.certificateName,
            deliveryDate = Strings.format("certification_detailed_delivery_date", certification.deliveryDate.formatLongDate()),
            certificationAuthority = Strings.format("certification_detailed_authority", certification.certificationAuthority),
            image = certification.image?.let { certificateImageFactory.getImage(it.toId(), certification.companyId) },
        ),
        summary = Summary(certification.certificateDescription),
        download = ButtonSkeleton(
            title = Strings["certification_detailed_download"],
            icon = Drawables.getRes("ic_download_small"),
            url = certification.downloadUrl,
        ),
        share = ButtonSkeleton(
            title = Strings["certification_detailed_share"],
            icon = Drawables.getRes("icon_share"),
            url = certification.linkedInShareUrl(),
        ),
    )
}

/**
 * LinkedIn's "add to profile" form, filled with the certification.
 */
private fun Certification.linkedInShareUrl(): String {
    // The issue year and month are read in UTC, not in the device's time zone; Calendar.MONTH
    // counts from 0, so a March delivery gives issueMonth=3.
    val date = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        .apply { timeInMillis = deliveryDate.milliseconds }
    // Name, authority and download URL are URL-encoded because they may hold spaces or ampersands,
    // while uid is appended as is.
    return "https://www.linkedin.com/profile/add?startTask=CERTIFICATION_NAME" +
        "&name=${certificateName.encodeURLParameter()}" +
        "&organizationName=${certificationAuthority.encodeURLParameter()}" +
        "&issueYear=${date.get(java.util.Calendar.YEAR)}" +
        "&issueMonth=${date.get(java.util.Calendar.MONTH) + 1}" +
        "&certUrl=${downloadUrl.encodeURLParameter()}" +
        "&certId=$uid"
}
