package com.m360.android.core.program.data.mapper

import javax.inject.Inject

/**
 * A learner's progress in a stored program, from their attempts. Nothing reads through it yet:
 * a session's status comes from its dates (LoadSessionStatus).
 */
class ProgramStatusMapper @Inject constructor(
    private val userAttemptMapper: UserAttemptMapper,
)
