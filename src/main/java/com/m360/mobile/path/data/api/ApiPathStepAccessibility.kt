package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

/**
 * Whether the learner may open a step, and why not (reason: not-enrolled, not-available,
 * linearity, missing-session).
 */
@Serializable
internal data class ApiPathStepAccessibility(
    val step: ApiPathTracking.Step,
    val accessible: Boolean,
    val reason: String? = null,
    val sessionId: String? = null,
    val remainingAttempts: Int? = null,
)
