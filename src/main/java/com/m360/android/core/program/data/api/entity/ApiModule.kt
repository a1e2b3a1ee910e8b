/*
 * Holds one program module as the API sends it, decoded by kotlinx.serialization into a single
 * flat shape for every module type.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import kotlinx.serialization.Serializable

/**
 * Only type lacks a default, so decoding fails without it; any other missing key becomes null,
 * zero, false or an empty list.
 */
@Serializable
data class ApiModule(
    val course: String? = null,
    val mode: ApiCourseMode? = null,
    val maxDuration: Int? = null,
    val minDuration: Int = 0,
    val condition: Double = 0.0,
    val classroomId: String? = null,
    val synchronousEvent: String? = null,
    val type: ApiModuleType,
    val name: String? = null,
    val description: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val url: String? = null,
    val address: String? = null,
    val geocode: ApiGeocode? = null,
    val message: String? = null,
    val team: List<String>? = null,
    val canBeOffline: Boolean = false,
    val medias: List<String> = emptyList(),
)
