/*
 * Declares the shape in which a learner's tracking of a path is decoded: a path-level status,
 * enrolment flags, progress, an optional certification and one StepTracking per step. Fields the
 * payload leaves out decode to their defaults (empty ids, false, zero, null or an empty list), so
 * a partial payload still parses.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

/**
 * A learner's tracking of a path as the platform sends it.
 */
@Serializable
internal data class ApiPathTracking(
    val pathId: String,
    val learnerId: String,
    val sessionId: String? = null,
    val status: Status,
    val enrolled: Boolean = false,
    val selfEnrolled: Boolean = false,
    val progress: Int = 0,
    val certification: Certification? = null,
    val steps: List<StepTracking> = emptyList(),
) {
    /**
     * type defaults to null when the payload omits it.
     */
    @Serializable
    data class Status(val type: Type? = null) {
        @Serializable
        enum class Type { onTime, late, completed }
    }

    /**
     * Certification holds only a numeric uid.
     */
    @Serializable
    data class Certification(val uid: Long)

    /**
     * The step as the tracking names it; the accessibility list names steps the same way.
     */
    @Serializable
    data class Step(
        val type: ApiPath.Step.Type? = null,
        val courseId: String = "",
        val pathId: String = "",
        val programTemplateId: String = "",
        val classroomId: String = "",
        val assessmentId: String = "",
        val optional: Boolean = false,
        val options: ApiPath.Step.Options? = null,
    )

    /**
     * Per-step tracking reuses the path-level Status; progress, score and result stay null when
     * the payload omits them.
     */
    @Serializable
    data class StepTracking(
        val step: Step,
        val status: Status,
        val progress: Int? = null,
        val score: Double? = null,
        val result: Result? = null,
    ) {
        /**
         * The constants are written in lower case because kotlinx.serialization matches an enum
         * constant to the payload by its name unless told otherwise.
         */
        @Serializable
        enum class Result { successful, unsuccessful, retake }
    }
}
