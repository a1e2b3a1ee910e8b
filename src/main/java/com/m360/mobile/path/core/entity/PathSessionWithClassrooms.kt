/*
 * Pairs one path session with the classroom slots that belong to it.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.classroom.core.entity.ClassroomSlots

data class PathSessionWithClassrooms(
  val session: PathSession,
  val classrooms: List<ClassroomSlots>,
)
