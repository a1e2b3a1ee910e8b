package com.m360.mobile.forum.core.entity

/**
 * Where the post being written goes, to offer only the people who can read it.
 */
data class SuggestionContext(
    val targetId: String,
    val targetCollection: PostCollectionType,
    val courseId: String?,
    val programSessionId: String?,
)
