/*
 * Caches the slots of one classroom, per optional session, as DbClassroomSlot rows, using the
 * private toModel and toDb mappers below. Reads answer with all the slots or with a Failure, never
 * an empty list. Writes replace the whole set in one transaction. Every Throwable becomes a
 * Failure.
 */
package com.m360.mobile.database.classroom

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * The slots of one classroom in one session are read and replaced together; if any of them is
 * older than freshness, none is returned.
 */
class SqlDelightClassroomDao(database: M360Database) : ClassroomDao {

    private val queries = database.classroomSlotQueries

    override suspend fun getClassroomSlots(sessionId: String?, classroomId: String, freshness: Duration): Either<List<ClassroomSlot>, Throwable> = try {
        val rows = queries.get(sessionId, classroomId).executeAsList()
        // Throwing lands in the catch below, so having no rows at all comes back as a Failure
        // rather than an empty Success.
        if (rows.isEmpty() || rows.any { !it.syncedAt.isFreshEnough(freshness) }) throw NoSuchElementException()
        Success(rows.map { it.toModel() })
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeClassroomSlots(sessionId: String?, classroomId: String, slots: List<ClassroomSlot>): Either<Unit, Throwable> = try {
        // Delete and insert run in one transaction, so slots missing from the new list disappear.
        // Storing an empty list leaves no rows, which the next read reports as a Failure.
        queries.transaction {
            queries.delete(sessionId, classroomId)
            slots.forEach { queries.insert(it.toDb()) }
        }
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * An AttendanceSheet is always built, even when attendanceSheetId is null. going parses only the
 * exact strings true or false and yields null for anything else. The counts are narrowed with
 * toInt, and an unknown status name makes valueOf throw.
 */
private fun DbClassroomSlot.toModel() = ClassroomSlot(
    id = id.toId(),
    attendanceSheet = ClassroomSlot.AttendanceSheet(attendanceSheetId, attendanceSheetUserCanCheckIn),
    classroomId = classroomId.toId(),
    sessionId = sessionId,
    startDate = Timestamp(startDate),
    endDate = Timestamp(endDate),
    isFull = isFull,
    isVirtual = isVirtual,
    location = location,
    maxCapacity = maxCapacity?.toInt(),
    mediaIds = mediaIds,
    message = message,
    name = name,
    registeredUserCount = registeredUserCount.toInt(),
    status = ClassroomSlot.Status.valueOf(status),
    teamIds = teamIds,
    going = going?.toBooleanStrictOrNull(),
    syncedAt = Timestamp(syncedAt),
)

/**
 * A null attendanceSheet is stored as a null id with check-in false, so it reads back as a sheet
 * with a null id. going is written through toString as true or false, which toBooleanStrictOrNull
 * reads back.
 */
private fun ClassroomSlot.toDb() = DbClassroomSlot(
    id = id.raw,
    attendanceSheetId = attendanceSheet?.attendanceSheetId,
    attendanceSheetUserCanCheckIn = attendanceSheet?.userCanCheckIn ?: false,
    classroomId = classroomId.raw,
    sessionId = sessionId,
    startDate = startDate.milliseconds,
    endDate = endDate.milliseconds,
    isFull = isFull,
    isVirtual = isVirtual,
    location = location,
    maxCapacity = maxCapacity?.toLong(),
    mediaIds = mediaIds,
    message = message,
    name = name,
    registeredUserCount = registeredUserCount.toLong(),
    status = status.name,
    teamIds = teamIds,
    syncedAt = syncedAt.milliseconds,
    going = going?.toString(),
)
