/*
 * Serializable, so the constant names are the exact values read and written.
 */
package com.m360.android.core.program.core.entity

import kotlinx.serialization.Serializable

/**
 * How a program module's course is played: as a training or as an exam.
 */
@Serializable
enum class ApiCourseMode {
    training,
    exam,
}
