/*
 * Holds one slot as mapped from the API for a learner, with its dates, place, capacity, the
 * learner's status and check-in rights. going is null when the learner has not answered, and
 * syncedAt is when the slot was mapped.
 */
package com.m360.mobile.classroom.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * One dated occurrence of a classroom, with the learner's registration to it.
 */
data class ClassroomSlot(
    val id: Id<ClassroomSlot>,
    val attendanceSheet: AttendanceSheet?,
    val classroomId: Id<Classroom>,
    val sessionId: String?,
    val startDate: Timestamp,
    val endDate: Timestamp,
    val isFull: Boolean,
    val isVirtual: Boolean,
    val location: String,
    val maxCapacity: Int?,
    val mediaIds: List<String>,
    val message: String?,
    val name: String,
    val registeredUserCount: Int,
    val status: Status,
    val teamIds: List<String>,
    val going: Boolean?,
    val syncedAt: Timestamp,
) {
    /**
     * attendanceSheetId may be null; userCanCheckIn says whether this learner may check in.
     */
    data class AttendanceSheet(
        val attendanceSheetId: String?,
        val userCanCheckIn: Boolean,
    )

    enum class Status {
        Attended, Enrolled, Missed, NotRegistered, Pending
    }
}
