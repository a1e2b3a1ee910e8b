package com.m360.mobile.platform.core

/**
 * The user's platform. isPotentialAssessor: the user may be asked to assess others' work.
 * baseUrl is the web address of the platform, when it has its own.
 */
data class Platform(
    val isPotentialAssessor: Boolean,
    val baseUrl: String?,
)
