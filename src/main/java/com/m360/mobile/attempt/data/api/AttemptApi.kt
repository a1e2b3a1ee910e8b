/*
 * Sends attempt requests through the given Ktor client, encoding bodies as JSON and decoding
 * answers into the Api classes before converting them to domain models. Nothing is caught here:
 * client and decoding errors reach the caller as exceptions.
 */
package com.m360.mobile.attempt.data.api

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.core.entity.toApi
import com.m360.mobile.course.core.entity.Correction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Attempts on the platform: start, answers, progress, language and close.
 */
class AttemptApi(
    private val client: HttpClient,
) {
    /**
     * The body carries the raw course id, the context in its platform form and the language; the
     * created attempt comes back whole.
     */
    suspend fun startAttempt(attemptContext: AttemptContext, lang: String): Attempt =
        client.post("attempts") {
            contentType(ContentType.Application.Json)
            setBody(ApiStartAttemptBody(attemptContext.courseId.raw, attemptContext.toApi(), lang))
        }.body<ApiAttempt>().toModel()

    /**
     * Challenges build their context here, with no path session, and send the challenge id in the
     * body's challenge field.
     */
    suspend fun startChallengeAttempt(courseId: String, challengeId: String, lang: String): Attempt =
        client.post("attempts") {
            contentType(ContentType.Application.Json)
            setBody(ApiStartAttemptBody(courseId, ApiAttemptContext(ApiAttemptContext.Type.challenge), lang, challengeId))
        }.body<ApiAttempt>().toModel()

    suspend fun getAttempt(attemptId: String): Attempt =
        client.get("attempts/$attemptId").body<ApiAttempt>().toModel()

    /**
     * Options are requested per course and context: a path context sends type=path plus
     * pathSessionId, while a free one sends only type=free.
     */
    suspend fun getAttemptOptions(attemptContext: AttemptContext): AttemptOptions =
        client.get("courses/${attemptContext.courseId.raw}/attemptOptions") {
            val context = attemptContext.toApi()
            parameter("type", context.type.name)
            context.pathSessionId?.let { parameter("pathSessionId", it) }
        }.body<ApiAttemptOptions>().toModel()

    /**
     * Answers whether the answer is right (null for polls and unchecked questions) and the
     * correction when the attempt's options show it.
     */
    suspend fun sendAnswer(attemptId: String, answer: Answer): Pair<Boolean?, Correction?> =
        client.post("attempts/$attemptId/answers/${answer.courseElementId.raw}") {
            contentType(ContentType.Application.Json)
            setBody(answer.content.toApi())
        }.body<ApiAnswerResult>().let { it.correct to it.correction?.toModel() }

    /**
     * A retry posts to the correction rather than to the attempt, and its response is ignored.
     */
    suspend fun retryAnswer(answer: Answer, correctionId: String) {
        client.post("corrections/$correctionId/retry") {
            contentType(ContentType.Application.Json)
            setBody(answer.content.toApi())
        }
    }

    /**
     * The body holds the raw id of the last played element and the progress; the response is
     * ignored.
     */
    suspend fun updateAttempt(attemptId: String, update: AttemptProgressUpdate) {
        client.put("attempts/$attemptId") {
            contentType(ContentType.Application.Json)
            setBody(ApiUpdateAttemptBody(update.lastPlayedCourseElementId.raw, update.progress))
        }
    }

    /**
     * An absent result, or one naming no Attempt.Result entry when compared in any letter case,
     * gives null.
     */
    suspend fun closeAttempt(attemptId: String, closing: AttemptClosing): Attempt.Result? =
        client.post("attempts/$attemptId/close") {
            contentType(ContentType.Application.Json)
            setBody(ApiCloseAttemptBody(closing.isPartOfProgram, closing.isFinished, closing.notClosedFromPlayer))
        }.body<ApiCloseAttemptResult>().result?.let { value ->
            Attempt.Result.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
        }

    /**
     * Only the language is sent; the response is ignored.
     */
    suspend fun updateLang(attemptId: String, lang: String) {
        client.put("attempts/$attemptId/lang") {
            contentType(ContentType.Application.Json)
            setBody(ApiLangBody(lang))
        }
    }
}
