package com.m360.android.scorm.core.entity

/**
 * The SCORM run-time data of one attempt: the package entry point and the learner's cmi data model,
 * as committed by the package (a JSON object of cmi element -> value). A course's template names
 * the media holding its package (a zip), downloaded for offline play.
 */
data class ScormAttempt(
    val courseId: String,
    val launchPath: String,
    val data: String,
    val lastActivityId: String? = null,
    val packageId: String? = null,
)
