/*
 * Rebuilds the domain context and options from a stored attempt's plain fields. Option enums are
 * read back with valueOf, which throws IllegalArgumentException for a stored name that matches no
 * constant. Stored milliseconds become Durations, e.g. 90000 becomes 90 seconds.
 */
package com.m360.android.core.attempt.data.realm.entity

import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.util.toId
import kotlin.time.Duration.Companion.milliseconds

/**
 * A program session wins over a path session; an attempt with neither is a free one.
 */
fun RealmAttempt.buildAttemptContext(): AttemptContext {
    // Copying into locals lets the null checks smart-cast these mutable properties.
    val programSessionId = programSession
    val pathSessionId = pathSession
    return when {
        programSessionId != null -> AttemptContext.Program(course.toId(), programSessionId.toId())
        // The path session id is passed on as a raw string, not through toId.
        pathSessionId != null -> AttemptContext.Path(course.toId(), pathSessionId)
        else -> AttemptContext.Free(course.toId())
    }
}

/**
 * Offline play needs no attempt limit, so remainingAttempts reads back as null.
 */
fun RealmAttempt.mapAttemptOptions() = AttemptOptions(
    remainingAttempts = null,
    showCorrection = AttemptOptions.ShowCorrection.valueOf(showCorrection),
    showForum = AttemptOptions.ShowForum.valueOf(showForum),
    blockPrematureExit = blockPrematureExit,
    answerOpenQuestions = answerOpenQuestions,
    minTime = minTime.milliseconds,
    maxTime = maxTime.milliseconds,
    minScore = minScore,
)
