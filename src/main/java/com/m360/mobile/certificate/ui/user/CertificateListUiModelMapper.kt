/*
 * Converts certification summaries into list UI models: Empty when there are no certificates,
 * otherwise Content holding one row model per summary.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.util.ui.formatShortDate

class CertificateListUiModelMapper {
    /**
     * Input order is kept, so the rows follow the order of the list passed in.
     */
    fun map(certificates: List<CertificationSummary>): CertificationSummaryListUiModel =
        if (certificates.isEmpty()) CertificationSummaryListUiModel.Empty
        else CertificationSummaryListUiModel.Content(certificates.map(::map))

    /**
     * Date formatted short.
     */
    fun map(certificate: CertificationSummary) =
        CertificationSummaryUiModel(
            id = certificate.id,
            date = certificate.deliveryDate.formatShortDate(),
            name = certificate.name,
        )
}
