/*
 * Translates between the API's collection names and the domain PostCollectionType, one constant to
 * one constant, in both directions. Neither when has an else branch, so a constant added to either
 * enum stops compilation until it is mapped here. The two functions must stay mirror images so
 * that converting to the API and back returns the same value.
 */
@file:JvmName("ApiPostCollectionTypeMapperKt")

package com.m360.mobile.forum.data

import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.data.api.ApiPostCollectionType

fun ApiPostCollectionType.toModel(): PostCollectionType = when (this) {
    ApiPostCollectionType.users -> PostCollectionType.Users
    ApiPostCollectionType.questions -> PostCollectionType.Questions
    ApiPostCollectionType.medias -> PostCollectionType.Medias
    ApiPostCollectionType.sheets -> PostCollectionType.Sheets
    ApiPostCollectionType.polls -> PostCollectionType.Polls
    // This is the only pair whose names differ in number: the API uses plural programSessions, the
    // domain uses singular ProgramSession.
    ApiPostCollectionType.programSessions -> PostCollectionType.ProgramSession
    ApiPostCollectionType.courses -> PostCollectionType.Courses
    ApiPostCollectionType.groups -> PostCollectionType.Groups
    ApiPostCollectionType.learningNeeds -> PostCollectionType.LearningNeeds
    ApiPostCollectionType.responses -> PostCollectionType.Responses
    ApiPostCollectionType.posts -> PostCollectionType.Posts
    ApiPostCollectionType.projects -> PostCollectionType.Projects
}

fun PostCollectionType.toApi(): ApiPostCollectionType = when (this) {
    PostCollectionType.Users -> ApiPostCollectionType.users
    PostCollectionType.Questions -> ApiPostCollectionType.questions
    PostCollectionType.Medias -> ApiPostCollectionType.medias
    PostCollectionType.Sheets -> ApiPostCollectionType.sheets
    PostCollectionType.Polls -> ApiPostCollectionType.polls
    // This is the reverse of the singular-to-plural pair above; both must change together.
    PostCollectionType.ProgramSession -> ApiPostCollectionType.programSessions
    PostCollectionType.Courses -> ApiPostCollectionType.courses
    PostCollectionType.Groups -> ApiPostCollectionType.groups
    PostCollectionType.LearningNeeds -> ApiPostCollectionType.learningNeeds
    PostCollectionType.Responses -> ApiPostCollectionType.responses
    PostCollectionType.Posts -> ApiPostCollectionType.posts
    PostCollectionType.Projects -> ApiPostCollectionType.projects
}
