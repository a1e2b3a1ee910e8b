/*
 * Reads classroom slots in two ways: per session, for session selection, or per classroom, as the
 * learner sees them. Also writes the learner's enrollment and attendance answer. Every call
 * returns an Either with a Throwable on failure.
 */
package com.m360.mobile.classroom.core.boundary

import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface ClassroomRepository {
    /**
     * The classrooms of a path session with their slots, from the platform.
     */
    suspend fun getClassroomSlots(sessionId: String): Either<List<ClassroomSlots>, Throwable>

    /**
     * The slots of one classroom as the learner sees them in this session (null: no session).
     */
    suspend fun getClassroomSlots(
        sessionId: String?,
        classroomId: String,
        freshness: Duration,
    ): Either<List<ClassroomSlot>, Throwable>

    suspend fun selfEnroll(sessionId: String, classroomId: Id<Classroom>, slotId: Id<ClassroomSlot>): Either<Unit, Throwable>

    /**
     * going true answers that the learner attends, and false that they do not.
     */
    suspend fun rsvp(slotId: Id<ClassroomSlot>, going: Boolean): Either<Unit, Throwable>
}
