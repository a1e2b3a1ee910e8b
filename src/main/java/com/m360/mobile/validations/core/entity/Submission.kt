package com.m360.mobile.validations.core.entity

/**
 * One answer sent for a correction: its text and attached media.
 */
data class Submission(
    val id: String,
    val text: String?,
    val mediaIds: List<String>,
)
