/*
 * Holds one page of a catalog section for a group: its trainings, nbTotal and an optional name.
 */
package com.m360.mobile.catalog.core.entity

import com.m360.mobile.catalog.ui.model.DiscoverSectionId

data class CatalogSectionByGroup(
    val sectionId: DiscoverSectionId,
    val nbTotal: Int,
    val trainings: List<CatalogTraining>,
    val name: String? = null,
) {
    companion object {
        /**
         * Builds a section with no trainings, nbTotal 0 and a null name, keeping sectionId.
         */
        fun empty(sectionId: DiscoverSectionId) = CatalogSectionByGroup(
            sectionId = sectionId,
            nbTotal = 0,
            trainings = emptyList(),
        )
    }
}
