/*
 * Entries are lower-case, so each name equals both its serialized value and what ForumApi sends as
 * collection.name.
 */
package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

/**
 * Collection names as the platform spells them.
 */
@Suppress("EnumEntryName")
@Serializable
enum class ApiPostCollectionType {
    users, questions, medias, sheets, polls, programSessions, courses, groups, learningNeeds, responses, posts, projects
}
