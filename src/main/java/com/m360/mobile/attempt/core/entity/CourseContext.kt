/*
 * Holds what an attempt runs within: its attempt context, an optional attempt id and optional path
 * settings.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.util.Id

data class CourseContext(
    val attemptContext: AttemptContext,
    val attemptId: Id<Attempt>?,
    val pathContext: PathContext?,
) {
    data class PathContext(
        val pathId: String,
        val linear: Boolean,
        val sessionId: String,
        val mandatoryReplay: Boolean,
        val attemptsLimit: Int?,
    )
}
