package com.m360.mobile.program.core.entity

import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * The design of a program, from which sessions are run.
 */
data class ProgramTemplate(
    val id: Id<ProgramTemplate>,
    val companyId: String,
    val authorId: String?,
    val name: String,
    val duration: TrainingDuration?,
    val syncedAt: Timestamp,
)
