package com.m360.mobile.challenge.core.model

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * A course played as a duel between two learners.
 */
data class Challenge(
    val id: Id<Challenge>,
    val courseId: Id<Course>,
    val challengerId: Id<User>,
    val opponentId: Id<User>?,
)
