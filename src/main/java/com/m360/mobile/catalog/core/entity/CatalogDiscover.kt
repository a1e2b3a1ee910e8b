/*
 * Groups the catalog's discover data: four training lists, the skills and the time they were
 * synced.
 */
package com.m360.mobile.catalog.core.entity

import com.m360.mobile.util.Timestamp

data class CatalogDiscover(
    val newTrainings: List<CatalogTraining>,
    val toResumeTrainings: List<CatalogTraining>,
    val completedTrainings: List<CatalogTraining>,
    val mostViewedTrainings: List<CatalogTraining>,
    val skills: List<CatalogSkill>,
    val syncedAt: Timestamp,
) {
    companion object {
        /**
         * A getter, so each read builds a new instance with every list empty and syncedAt set to
         * now; two reads can differ in syncedAt and compare unequal.
         */
        val empty: CatalogDiscover
            get() = CatalogDiscover(
                newTrainings = emptyList(),
                toResumeTrainings = emptyList(),
                completedTrainings = emptyList(),
                mostViewedTrainings = emptyList(),
                skills = emptyList(),
                syncedAt = Timestamp.now(),
            )
    }
}
