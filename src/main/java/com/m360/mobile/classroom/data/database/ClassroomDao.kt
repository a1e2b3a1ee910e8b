/*
 * Device storage for the slots of one classroom, keyed by an optional session and the classroom
 * id.
 */
package com.m360.mobile.classroom.data.database

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface ClassroomDao {
    /**
     * The freshness argument caps how old the stored slots may be when they are read.
     */
    suspend fun getClassroomSlots(sessionId: String?, classroomId: String, freshness: Duration): Either<List<ClassroomSlot>, Throwable>

    /**
     * Replaces the stored slots of this classroom in this session.
     */
    suspend fun storeClassroomSlots(sessionId: String?, classroomId: String, slots: List<ClassroomSlot>): Either<Unit, Throwable>
}
