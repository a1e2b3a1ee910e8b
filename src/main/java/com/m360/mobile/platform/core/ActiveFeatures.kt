package com.m360.mobile.platform.core

/**
 * Optional features the company turned on.
 */
data class ActiveFeatures(
    val fieldTraining: Boolean,
    val pathsEnrollmentPlugin: Boolean,
)
