/*
 * The catalog's view of a training. NetworkCatalogRepository builds it from API data and leaves
 * duration and progress null. The load interactors then pass each list through
 * UpgradeTrainingProgress.
 */
package com.m360.android.catalog.core.entity

import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * A training as the catalog lists it, with its author and, once known, the learner's progress.
 */
data class CatalogTraining(
    val id: String,
    val trainingType: Type,
    val libraryImage: String?,
    val author: Author,
    val name: String,
    val duration: TrainingDuration?,
    val progress: Progress?,
    val isMobileFriendly: Boolean,
    val externalContent: ExternalContent?,
    val certificateOutlineId: String?,
) {
    /**
     * Mapped from the API type strings "courses", "programSessions" and "paths".
     */
    enum class Type { COURSE, PROGRAM, PATH }

    /**
     * name is null when the author's user record could not be read.
     */
    data class Author(val id: Id<User>, val name: String?)

    /**
     * Present only when the API sends an externalPlatform value.
     */
    data class ExternalContent(val externalPlatform: String)
}

/**
 * One section of the catalog: its first trainings and how many it holds in all.
 */
data class CatalogSectionContent(
    val sectionId: CatalogSectionId,
    val trainings: List<CatalogTraining>,
    val total: Int,
)
