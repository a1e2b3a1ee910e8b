package com.m360.android.catalog.ui.main.model

import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.mobile.design.TrainingUiModel

/**
 * One row of the catalog: its trainings and, when the section holds more, a "discover more" card.
 */
data class CatalogSection(
    val sectionId: CatalogSectionId,
    val title: String,
    val trainings: List<TrainingUiModel>,
    val discoverMore: TrainingDiscoverUiModel?,
)
