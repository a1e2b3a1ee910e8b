package com.m360.mobile.player.courseplayer.data.mapper

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt

/**
 * An attempt closed without a result counts as a free attempt.
 */
fun Attempt.Result?.toEntity(): PlayerAttempt.Result = when (this) {
    Attempt.Result.RETRY -> PlayerAttempt.Result.RETRY
    Attempt.Result.FAILED -> PlayerAttempt.Result.FAILED
    Attempt.Result.WAIT -> PlayerAttempt.Result.WAIT
    Attempt.Result.SUCCESS -> PlayerAttempt.Result.SUCCESS
    Attempt.Result.PROGRAM_ENDED -> PlayerAttempt.Result.PROGRAM_ENDED
    Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS -> PlayerAttempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS
    Attempt.Result.FREE_ATTEMPT_MODULE, null -> PlayerAttempt.Result.FREE_ATTEMPT_MODULE
}

/**
 * The player's view of an attempt.
 */
fun Attempt.toPlayerAttempt(): PlayerAttempt = PlayerAttempt(
    id = id.raw,
    context = context,
    options = options,
    elements = elements,
    progress = progress,
    lastPlayedCourseElement = elements.firstOrNull { it.id == lastPlayedElementId },
    answers = answers,
    globalTime = globalTime,
    isOffline = isOffline,
)
