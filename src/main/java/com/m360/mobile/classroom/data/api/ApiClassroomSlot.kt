/*
 * Serializable shape of a classroom slot as received from the API, with nested status, attendance
 * sheet and RSVP types that kotlinx.serialization maps onto JSON fields by name.
 */
package com.m360.mobile.classroom.data.api

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any property without a default is absent; the defaulted nullable ones become
 * null. Dates stay unparsed strings.
 */
@Serializable
data class ApiClassroomSlot(
    val _id: String,
    val attendanceSheet: AttendanceSheet,
    val classroomId: String,
    val endDate: String,
    val isFull: Boolean,
    val location: String,
    val maxCapacity: Int? = null,
    val medias: List<String>,
    val message: String? = null,
    val name: String,
    val registeredUserCount: Int,
    val startDate: String,
    val status: Status? = null,
    val team: List<String>,
    val virtual: Boolean,
    val rsvp: RSVP? = null,
) {

    /**
     * Each constant decodes only from a string matching its name exactly, case included, because
     * none sets a serial name.
     */
    @Serializable
    enum class Status {
        attended,
        enrolled,
        missed,
        notRegistered,
        pending,
    }

    @Serializable
    data class AttendanceSheet(
        val attendanceSheetId: String? = null,
        val canUserCheckIn: Boolean,
    )

    @Serializable
    data class RSVP(
        val going: Answer,
        val lastUpdatedAt: String,
    ) {

        @Serializable
        enum class Answer {
            yes, // 0
            no, // 1
        }
    }

}
