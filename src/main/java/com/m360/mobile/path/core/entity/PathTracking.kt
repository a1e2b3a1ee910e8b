/*
 * Holds one learner's standing in a path and each step's state. Derived values turn the overall
 * status and percentage into list progress, and lookups find a step's tracking by type and target
 * id, in path order.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.Timestamp

/**
 * A learner's tracking of one path: enrollment, progress, certification and each step's state.
 */
data class PathTracking(
    val pathId: String,
    val sessionId: String?,
    val learnerId: String,
    val status: Status,
    val isEnrolled: Boolean,
    val isSelfEnrolled: Boolean,
    val progress: Int,
    val certificationUid: Long?,
    val syncedAt: Timestamp,
    val stepTrackings: List<StepTracking>,
) {
    val isCompleted: Boolean get() = status == Status.Completed

    /**
     * The progress as the training lists show it: completed, running with its percentage, or not
     * started.
     */
    val trainingProgress: Progress
        get() = when {
            // A Completed status wins over the percentage: progress 60 with status Completed still
            // gives Completed.
            isCompleted -> Progress.Completed
            // Otherwise any positive percentage counts as running, so 40 gives Running(40); 0 or a
            // negative value falls to NotStarted.
            progress > 0 -> Progress.Running(progress)
            else -> Progress.NotStarted
        }

    /**
     * The first accessible step that is not completed yet, in path order; null when none.
     */
    fun getFirstAvailableStep(): Step? =
        stepTrackings.firstOrNull { it.isAccessible && it.status != Status.Completed }?.step

    /**
     * Matches on type and id together, so the same id under another type does not match; throws
     * when no step matches.
     */
    fun getStepTracking(step: Path.Step): StepTracking = getStepTracking(step.type, step.id)

    /**
     * Throws NoSuchElementException when the tracking has no such step.
     */
    fun getStepTracking(type: Path.Step.Type, id: String): StepTracking =
        stepTrackings.first { it.step.type == type && it.step.id == id }

    enum class Status {
        OnTime, Late, Completed, Unknown
    }

    /**
     * The tracking's view of a step; unlike Path.Step, its minScore is never null.
     */
    data class Step(
        val type: Path.Step.Type,
        val id: String,
        val sessionId: String?,
        val isOptional: Boolean,
        val minScore: Double,
        val remainingAttempts: Int?,
    )

    data class StepTracking(
        val step: Step,
        val status: Status,
        val progress: Int,
        val score: Double?,
        val result: Result?,
        val accessibility: Accessibility,
    ) {
        /**
         * Only Accessible counts; every other case, including NotAvailable whatever its date, is
         * not accessible.
         */
        val isAccessible: Boolean get() = accessibility == Accessibility.Accessible

        enum class Result {
            Successful, Unsuccessful, Retake
        }
    }

    /**
     * Why a step can or cannot be opened. name is what storage keeps.
     */
    sealed class Accessibility(val name: String) {
        object Accessible : Accessibility("Accessible")
        /**
         * The only case carrying data, so two NotAvailable values are equal only when their dates
         * are equal.
         */
        data class NotAvailable(val availabilityDate: Timestamp) : Accessibility("NotAvailable")
        object NotEnrolled : Accessibility("NotEnrolled")
        object Linearity : Accessibility("Linearity")
        object NoSession : Accessibility("NoSession")
        object Unknown : Accessibility("Unknown")
    }
}
