/*
 * Converts each stored attempt field to its upload form, with dates becoming Joda DateTime strings
 * in the default time zone.
 */
package com.m360.android.core.attempt.data.mapper

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.mobile.offline.data.api.ApiOfflineAttempt
import org.joda.time.DateTime

/**
 * Transforms an attempt stored on the device in to the [ApiOfflineAttempt] sent by the offline
 * upload. Answers with no offline form are left out; a finished attempt carries its finish date.
 */
class RealmToApiAttemptMapper {

    private val answerMapper = RealmToApiAnswerMapper()

    fun map(attempt: RealmAttempt): ApiOfflineAttempt = ApiOfflineAttempt(
        _id = attempt.id,
        course = attempt.course,
        programSession = attempt.programSession,
        createdAt = DateTime(attempt.createdAt?.time ?: 0L).toString(),
        completedAt = attempt.finishDate.takeIf { attempt.finished && it > 0 }?.let { DateTime(it).toString() },
        answers = attempt.collectedAnswers.mapNotNull { answerMapper.toApiObject(it) },
    )
}
