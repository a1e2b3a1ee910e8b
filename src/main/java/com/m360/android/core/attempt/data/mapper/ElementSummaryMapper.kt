/*
 * Converts course element summaries to and from their Realm storage form. The element type is
 * stored as its API name string and parsed back on read, and the raw id string is wrapped back
 * into a typed Id.
 */
package com.m360.android.core.attempt.data.mapper

import com.m360.android.core.attempt.data.realm.entity.RealmElementSummary
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.getApiName
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.util.Id

internal fun CourseElementSummary.toRealm(): RealmElementSummary = RealmElementSummary(
    id = id.raw,
    collectionStringValue = type.getApiName(),
    name = name
)

/**
 * A stored summary with a null type string fails here with a NullPointerException, so every saved
 * record needs one.
 */
internal fun RealmElementSummary.toEntity(): CourseElementSummary = CourseElementSummary(
    id = Id<CourseElement>(id),
    type = collectionStringValue!!.toCourseElementType(),
    name = name
)
