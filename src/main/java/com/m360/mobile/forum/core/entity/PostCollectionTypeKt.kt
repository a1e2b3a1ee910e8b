/*
 * Maps course element types to post collection types, under a fixed Java class name.
 */
@file:JvmName("PostCollectionTypeKt")

package com.m360.mobile.forum.core.entity

import com.m360.mobile.course.core.entity.CourseElement

fun CourseElement.Type.toPostCollectionType(): PostCollectionType = when (this) {
    CourseElement.Type.MEDIA -> PostCollectionType.Medias
    CourseElement.Type.SHEET -> PostCollectionType.Sheets
    CourseElement.Type.QUESTION -> PostCollectionType.Questions
    CourseElement.Type.POLL -> PostCollectionType.Polls
    // External content has no post collection, so this branch throws IllegalArgumentException
    // instead of returning a type.
    CourseElement.Type.EXTERNAL_CONTENT -> throw IllegalArgumentException("Can't write post to external content")
}
