/*
 * Maps a course element's type to the collection its reactions live under. External content has no
 * collection, so asking for it throws IllegalArgumentException, and callers must rule that type
 * out first.
 */
package com.m360.mobile.reactions.core.entity

import com.m360.mobile.course.core.entity.CourseElement

fun CourseElement.Type.toReactionsTargetCollection(): Reactions.TargetCollection = when (this) {
    CourseElement.Type.SHEET -> Reactions.TargetCollection.SHEETS
    CourseElement.Type.MEDIA -> Reactions.TargetCollection.MEDIAS
    CourseElement.Type.QUESTION -> Reactions.TargetCollection.QUESTIONS
    CourseElement.Type.POLL -> Reactions.TargetCollection.POLLS
    CourseElement.Type.EXTERNAL_CONTENT -> throw IllegalArgumentException("No reactions on external content")
}
