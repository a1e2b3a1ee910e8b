/*
 * Holds the user's training ids split into assigned, ongoing and completed lists, and reports
 * whether all three are empty.
 */
package com.m360.mobile.mytrainings.core.entity

import com.m360.mobile.util.Id

/**
 * Represents all trainings related to the user.
 */
data class MyWork(
    /**
     * Assigned trainings.
     * */
    val assignedTrainingIds: List<TrainingId>,

    /**
     * Ongoing trainings.
     * */
    val ongoingTrainingIds: List<TrainingId>,

    /**
     * Completed trainings.
     * */
    val completedTrainingIds: List<TrainingId>
) {
    data class TrainingId(
        val id: Id<*>,
        val type: Type
    ) {
        enum class Type {
            Course, Path, Program
        }
    }

    /**
     * Set union across the three lists; isEmpty is true only when every list is empty.
     */
    private val allIds = (assignedTrainingIds + ongoingTrainingIds + completedTrainingIds).toSet()

    val isEmpty: Boolean get() = allIds.isEmpty()
}
