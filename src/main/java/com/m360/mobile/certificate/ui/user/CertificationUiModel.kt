/*
 * Models the certification detail screen: loading, an error, or content made of headlines, a
 * description and two buttons. Headlines hold strings already formatted for display, and their
 * image is null when the certification has none. The icon of ButtonSkeleton is an Int drawable
 * resource id.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.ui.image.CertificateImage
import com.m360.mobile.design.ErrorUiModel

sealed class CertificationUiModel {
    object Loading : CertificationUiModel()
    data class Error(val error: ErrorUiModel) : CertificationUiModel()
    data class Content(
        val headlines: Headlines,
        val summary: Summary,
        val download: ButtonSkeleton,
        val share: ButtonSkeleton,
    ) : CertificationUiModel()
}

data class Headlines(
    val certificateName: String,
    val deliveryDate: String,
    val certificationAuthority: String,
    val image: CertificateImage?,
)

data class Summary(val text: String)

/**
 * A button's label, icon and the address it opens.
 */
data class ButtonSkeleton(
    val title: String,
    val icon: Int,
    val url: String,
)
