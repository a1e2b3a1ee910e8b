/*
 * Models the certification list screen: loading, an empty list, an error, or content rows each
 * holding an id, a formatted date and a name.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.Id

sealed class CertificationSummaryListUiModel {
    object Loading : CertificationSummaryListUiModel()
    object Empty : CertificationSummaryListUiModel()
    data class Error(val error: ErrorUiModel) : CertificationSummaryListUiModel()
    /**
     * isRefreshing defaults to false and lets the list stay as content while a refresh runs.
     */
    data class Content(
        val certifications: List<CertificationSummaryUiModel>,
        val isRefreshing: Boolean = false,
    ) : CertificationSummaryListUiModel()
}

data class CertificationSummaryUiModel(
    val id: Id<CertificationSummary>,
    val date: String,
    val name: String,
)
