/*
 * Models what a shared device keeps offline for each company. getOrEmpty lets callers treat
 * content that could not be read as no content at all, so screens can still render instead of
 * handling an error.
 */
package com.m360.mobile.sharedmode.core.entity

import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrDefault

/**
 * What a company's shared devices keep offline: the trainings visible to its users and groups,
 * and every training id the content needs (all*Ids).
 */
data class SharedModeContent(
    val companyId: String,
    val visibleUsers: List<String>,
    val visibleGroups: List<String>,
    val visibleProgramSessions: List<SharedModeProgramSession>,
    val visibleCourses: List<SharedModeCourse>,
    val allCourseIds: List<String>,
    val allProgramSessionIds: List<String>,
    val syncedAt: Timestamp,
) {
    companion object {
        /**
         * One shared instance with every list empty; getOrEmpty returns it on failure.
         */
        val empty = SharedModeContent("", emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), Timestamp(0))
    }
}

/**
 * catalogGroups: the groups whose catalog shows the course.
 */
data class SharedModeCourse(
    val id: String,
    val offlinedAt: Timestamp?,
    val catalogGroups: List<String>,
)

/**
 * assignedUsers: users enrolled in the session; catalogGroups: groups whose catalog shows it.
 */
data class SharedModeProgramSession(
    val id: String,
    val assignedUsers: List<String>,
    val offlinedAt: Timestamp?,
    val catalogGroups: List<String>,
)

/**
 * The content, or the empty content when it could not be read.
 */
fun Either<SharedModeContent, Throwable>.getOrEmpty(): SharedModeContent = getOrDefault(SharedModeContent.empty)
