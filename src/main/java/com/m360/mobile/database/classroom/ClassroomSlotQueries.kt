/*
 * Declares the SQLDelight query set for classroom slots, addressed by a nullable session id
 * together with a classroom id.
 */
package com.m360.mobile.database.classroom

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Extends Transacter so several of these calls can run inside one transaction.
 */
interface ClassroomSlotQueries : Transacter {
    fun delete(sessionId: String?, classroomId: String)

    /**
     * Lets callers map the selected columns directly into their own type T instead of
     * DbClassroomSlot. The list columns arrive as List<String>.
     */
    fun <T : Any> get(
        sessionId: String?,
        classroomId: String,
        mapper: (
            id: String,
            attendanceSheetId: String?,
            attendanceSheetUserCanCheckIn: Boolean,
            classroomId: String,
            sessionId: String?,
            startDate: Long,
            endDate: Long,
            isFull: Boolean,
            isVirtual: Boolean,
            location: String,
            maxCapacity: Long?,
            mediaIds: List<String>,
            message: String?,
            name: String,
            registeredUserCount: Long,
            status: String,
            teamIds: List<String>,
            syncedAt: Long,
            going: String?,
        ) -> T,
    ): Query<T>

    fun get(sessionId: String?, classroomId: String): Query<DbClassroomSlot>

    fun insert(classroomSlot: DbClassroomSlot)
}
