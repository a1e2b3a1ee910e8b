/*
 * Keeps the lighter slot summaries that are listed per classroom.
 */
package com.m360.mobile.classroom.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A classroom of a path session with the slots offered in it, as session selection lists them.
 */
data class ClassroomSlots(
    val classroomId: Id<Classroom>,
    val name: String,
    val slots: List<Slot>,
) {
    /**
     * The id stays a raw String, unlike the typed Id of ClassroomSlot, while status reuses
     * ClassroomSlot.Status.
     */
    data class Slot(
        val id: String,
        val startDate: Timestamp,
        val endDate: Timestamp,
        val location: String,
        val isFull: Boolean,
        val status: ClassroomSlot.Status,
    )
}
