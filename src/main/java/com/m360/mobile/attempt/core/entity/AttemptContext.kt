/*
 * Describes where a course attempt is launched from: a free run, a challenge, a program session or
 * a path session. Every case keeps the course id.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Id

sealed class AttemptContext(open val courseId: Id<Course>) {
    data class Free(override val courseId: Id<Course>) : AttemptContext(courseId)
    data class Challenge(override val courseId: Id<Course>) : AttemptContext(courseId)
    data class Program(
        override val courseId: Id<Course>,
        val programSessionId: Id<ProgramSession>,
    ) : AttemptContext(courseId)

    /**
     * Unlike Program, the path session id is a plain String rather than a typed Id.
     */
    data class Path(
        override val courseId: Id<Course>,
        val pathSessionId: String,
    ) : AttemptContext(courseId)
}
