/*
 * Implements ClassroomRepository over ClassroomApi and ClassroomDao. Session classrooms come
 * straight from the API and are mapped without being stored. Per-classroom slots are read from the
 * store first, fetched and stored otherwise, and fall back to a stored list when the fetch fails.
 * Enrollment and attendance answers go to the API only, with raw string ids.
 */
package com.m360.mobile.classroom.data

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.data.api.ApiClassroomSlot
import com.m360.mobile.classroom.data.api.ClassroomApi
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fold
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.map
import com.m360.mobile.util.mapFailure
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * Slots as the learner sees them are stored; a stored list serves while fresh enough, and of any
 * age when the platform fails.
 */
class CachedClassroomRepository(
    private val api: ClassroomApi,
    private val dao: ClassroomDao,
) : ClassroomRepository {

    /**
     * API dates are ISO 8601 strings parsed into Timestamps, and each slot id is kept as a raw
     * string.
     */
    override suspend fun getClassroomSlots(sessionId: String): Either<List<ClassroomSlots>, Throwable> =
        api.getSessionClassrooms(sessionId).map { classrooms ->
            classrooms.map { classroom ->
                ClassroomSlots(
                    classroomId = classroom._id.toId(),
                    name = classroom.name,
                    slots = classroom.slots.map {
                        ClassroomSlots.Slot(
                            id = it._id,
                            startDate = Timestamp.fromIso8601String(it.startDate),
                            endDate = Timestamp.fromIso8601String(it.endDate),
                            location = it.location,
                            isFull = it.isFull,
                            status = it.status.toModel(),
                        )
                    },
                )
            }
        }

    override suspend fun getClassroomSlots(
        sessionId: String?,
        classroomId: String,
        freshness: Duration,
    ): Either<List<ClassroomSlot>, Throwable> {
        // A stored list read within freshness is returned without any request; whatever makes this
        // read fail, the API is asked next.
        val stored = dao.getClassroomSlots(sessionId, classroomId, freshness)
        if (stored is Either.First) return stored
        // A fetched list is stored before it is returned. If the fetch fails, a stored list of any
        // age is read with Duration.INFINITE. If none exists either, the API's error is returned,
        // not the store's. Example: the first read fails, the fetch fails offline, and the
        // unlimited read still returns the stored list.
        return api.getClassroomSlots(sessionId, classroomId)
            .map { slots -> slots.map { it.toModel(sessionId) } }
            .onSuccess { dao.storeClassroomSlots(sessionId, classroomId, it) }
            .fold({ Either.First(it) }, { error -> dao.getClassroomSlots(sessionId, classroomId, Duration.INFINITE).mapFailure { error } })
    }

    override suspend fun selfEnroll(sessionId: String, classroomId: Id<Classroom>, slotId: Id<ClassroomSlot>): Either<Unit, Throwable> =
        api.selfEnroll(sessionId, classroomId.raw, slotId.raw)

    override suspend fun rsvp(slotId: Id<ClassroomSlot>, going: Boolean): Either<Unit, Throwable> =
        api.rsvp(slotId.raw, going)
}

/**
 * Maps one API slot, stamping it with the given session id and the current time as syncedAt; going
 * is null without an rsvp and true only for the yes answer.
 */
private fun ApiClassroomSlot.toModel(sessionId: String?) = ClassroomSlot(
    id = _id.toId(),
    attendanceSheet = ClassroomSlot.AttendanceSheet(attendanceSheet.attendanceSheetId, attendanceSheet.canUserCheckIn),
    classroomId = classroomId.toId(),
    sessionId = sessionId,
    startDate = Timestamp.fromIso8601String(startDate),
    endDate = Timestamp.fromIso8601String(endDate),
    isFull = isFull,
    isVirtual = virtual,
    location = location,
    maxCapacity = maxCapacity,
    mediaIds = medias,
    message = message,
    name = name,
    registeredUserCount = registeredUserCount,
    status = status.toModel(),
    teamIds = team,
    going = rsvp?.let { it.going == ApiClassroomSlot.RSVP.Answer.yes },
    syncedAt = Timestamp.now(),
)

/**
 * A missing status counts as NotRegistered, the same as notRegistered itself.
 */
private fun ApiClassroomSlot.Status?.toModel() = when (this) {
    ApiClassroomSlot.Status.attended -> ClassroomSlot.Status.Attended
    ApiClassroomSlot.Status.enrolled -> ClassroomSlot.Status.Enrolled
    ApiClassroomSlot.Status.missed -> ClassroomSlot.Status.Missed
    ApiClassroomSlot.Status.pending -> ClassroomSlot.Status.Pending
    ApiClassroomSlot.Status.notRegistered, null -> ClassroomSlot.Status.NotRegistered
}
