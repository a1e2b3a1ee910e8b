package com.m360.mobile.classroom.navigation

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.util.Id

/**
 * Navigation targets of the classroom feature. Check-in carries the id of the attendance sheet to
 * open.
 */
sealed class ClassroomNavigation {
    data class NavigateToCheckIn(val attendanceSheetId: Id<ClassroomSlot.AttendanceSheet>) : ClassroomNavigation()
}
