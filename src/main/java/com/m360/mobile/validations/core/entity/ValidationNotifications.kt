package com.m360.mobile.validations.core.entity

/**
 * validationCount: corrections waiting for this user as assessor; correctionCount: this user's
 * answers that received a verdict not yet seen.
 */
data class ValidationNotifications(
    val validationCount: Int,
    val correctionCount: Int,
)
