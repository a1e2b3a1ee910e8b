package com.m360.mobile.program.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A dated run of a program template that learners are enrolled in.
 */
data class ProgramSession(
    val id: Id<ProgramSession>,
    val templateId: Id<ProgramTemplate>,
    val name: String,
    val authorId: String?,
    val companyId: String,
    val startDate: Timestamp,
    val endDate: Timestamp,
    val syncedAt: Timestamp,
)
