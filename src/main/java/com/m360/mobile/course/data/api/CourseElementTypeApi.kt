/*
 * Maps course element types to the collection names used in request paths, and maps those names
 * back. Both directions use the same getApiName table, so they stay inverse.
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.CourseElement

/**
 * The platform collection holding elements of this type.
 */
fun CourseElement.Type.getApiName(): String = when (this) {
    CourseElement.Type.SHEET -> "sheets"
    CourseElement.Type.MEDIA -> "medias"
    CourseElement.Type.QUESTION -> "questions"
    CourseElement.Type.POLL -> "polls"
    CourseElement.Type.EXTERNAL_CONTENT -> "externalContents"
}

/**
 * Reads a collection name, whatever its case ("questions", "Questions").
 */
fun String.toCourseElementType(): CourseElement.Type =
    CourseElement.Type.values().firstOrNull { it.getApiName().equals(this, ignoreCase = true) }
        ?: throw IllegalArgumentException("Unknown course element collection $this")

/**
 * A top-level form of the extension above, exposed to Java as courseElementTypeOf.
 */
@JvmName("courseElementTypeOf")
fun toCourseElementType(apiName: String): CourseElement.Type = apiName.toCourseElementType()
