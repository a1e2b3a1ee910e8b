package com.m360.android.scorm.core.boundary

/** Where the SCORM package files are read from: the platform online, the local server offline. */
interface ScormRepository {
    val baseUrl: String

    fun getResourceUrl(activityId: String, resource: String): String?
}
