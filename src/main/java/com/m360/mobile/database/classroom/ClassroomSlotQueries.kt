package com.m360.mobile.database.classroom

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Extending Transacter lets delete and insert be run in one transaction.
 */
interface ClassroomSlotQueries : Transacter {
    fun delete(sessionId: String, classroomId: String)

    /**
     * The mapper receives the row's columns in this order; get without a mapper returns them as
     * DbClassroomSlot.
     */
    fun <T> get(
        sessionId: String,
        classroomId: String,
        mapper: (
            id: String,
            sessionId: String,
            waitingList: Boolean,
            name: String?,
            location: String?,
            capacity: Long?,
            bookingClosesAt: Long,
            autoReminder: Boolean,
            bookedByMe: Boolean,
            myStatus: String?,
            myWaitingListRank: Long?,
            users: List<String>,
            companyId: String,
            attendanceState: String?,
            cancelBookingClosesAt: Long?,
            coach: String?,
            groups: List<String>,
            syncedAt: Long,
            fullName: String,
        ) -> T,
    ): Query<T>

    fun get(sessionId: String, classroomId: String): Query<DbClassroomSlot>

    fun insert(classroomSlot: DbClassroomSlot)
}
