/*
 * The states the catalog tab can be in: loading, an error to show, nothing to list, titled
 * sections, or one flat list of offline trainings.
 */
package com.m360.android.catalog.ui.main.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel

sealed class CatalogUiModel {
    object Loading : CatalogUiModel()

    data class Error(val error: ErrorUiModel) : CatalogUiModel()

    object Empty : CatalogUiModel()

    data class Content(val sections: List<CatalogSection>) : CatalogUiModel()

    /**
     * Without the platform, the trainings kept on the device.
     */
    data class OfflineContent(val trainings: List<TrainingUiModel>) : CatalogUiModel()
}
