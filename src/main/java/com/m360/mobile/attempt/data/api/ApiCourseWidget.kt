/*
 * Serializable API payload that wraps a user's course progress for a widget.
 */
package com.m360.mobile.attempt.data.api

import com.m360.mobile.training.data.api.ApiCourseProgress
import kotlinx.serialization.Serializable

@Serializable
data class ApiCourseWidget(
    val userCourseProgress: ApiCourseProgress
)
