package com.m360.mobile.mytrainings.core.interactor.helper

import com.m360.mobile.design.TrainingId
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User

/**
 * A training of the learner's lists with what its card shows.
 */
data class Training(
    val author: User?,
    val trainingId: TrainingId,
    val trainingTitle: String,
    val duration: TrainingDuration?,
    val progress: Progress?,
    val isNew: Boolean,
    val libraryImage: String?,
    val hasCertificateBadge: Boolean,
)

/**
 * The paths assigned to the learner and those open to everyone.
 */
data class MyPaths(
    val assigned: List<Training>,
    val openAccess: List<Training>,
)
