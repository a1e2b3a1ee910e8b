/*
 * Shapes of attempt JSON exchanged with the platform, plus their conversions into domain attempts,
 * options and contexts. Responses are decoded into these classes and turned into models with
 * toModel; AttemptApi builds the request bodies from the domain side.
 */
package com.m360.mobile.attempt.data.api

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.ApiCorrection
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Defaulted fields may be absent from the JSON; _id, modifiedAt, author, course, context, options
 * and lang must be present or decoding fails.
 */
@Serializable
internal data class ApiAttempt(
    val _id: String,
    val modifiedAt: Long,
    val author: String,
    val course: String,
    val context: ApiAttemptContext,
    val options: ApiAttemptOptions,
    val elements: List<ApiElement> = emptyList(),
    val progress: Int = 0,
    val lastPlayedElement: String? = null,
    val answers: List<ApiAnswer> = emptyList(),
    val result: String? = null,
    val globalTime: Long? = null,
    val finished: Boolean = false,
    val lang: String,
    val trainingName: String? = null,
) {
    @Serializable
    internal data class ApiElement(val _id: String, val type: String, val name: String? = null)

    @Serializable
    internal data class ApiAnswer(
        val element: String,
        val poll: Boolean = false,
        val correct: Boolean? = null,
        val content: ApiPostAnswerBody,
    )

    /**
     * Answers read back are marked sent, and result matches an Attempt.Result name in any letter
     * case, with an unknown one giving null. globalTime milliseconds become a Duration (90000
     * gives 90 seconds), offline time logs start empty and syncedAt is the moment of conversion.
     */
    fun toModel() = Attempt(
        id = _id.toId(),
        modifiedAt = Timestamp(modifiedAt),
        authorId = author.toId(),
        context = context.toModel(course),
        options = options.toModel(),
        elements = elements.map { CourseElementSummary(it._id.toId(), it.type.toCourseElementType(), it.name) },
        progress = progress,
        lastPlayedElementId = lastPlayedElement?.toId(),
        answers = answers.map { Answer(it.element.toId(), it.content.toModel(), it.poll, isSent = true, isCorrect = it.correct) },
        result = result?.let { value -> Attempt.Result.values().firstOrNull { it.name.equals(value, ignoreCase = true) } },
        onlineGlobalTime = globalTime?.milliseconds,
        offlineTimeLogs = emptyList(),
        finished = finished,
        syncedAt = Timestamp.now(),
        language = lang,
        trainingName = trainingName,
    )
}

/**
 * Times in milliseconds; a null maxTime is no limit.
 */
@Serializable
internal data class ApiAttemptOptions(
    val remainingAttempts: Int? = null,
    val showCorrection: String = "OnAnswer",
    val showForum: String = "OnAnswer",
    val blockPrematureExit: Boolean = false,
    val answerOpenQuestions: Boolean = true,
    val minTime: Long = 0,
    val maxTime: Long? = null,
    val minScore: Double = 0.0,
) {
    /**
     * valueOf needs the exact entry name, so an unknown showCorrection or showForum string throws
     * IllegalArgumentException; a missing maxTime becomes Duration.INFINITE, and a minTime of 1500
     * becomes 1.5 seconds.
     */
    fun toModel() = AttemptOptions(
        remainingAttempts = remainingAttempts,
        showCorrection = AttemptOptions.ShowCorrection.valueOf(showCorrection),
        showForum = AttemptOptions.ShowForum.valueOf(showForum),
        blockPrematureExit = blockPrematureExit,
        answerOpenQuestions = answerOpenQuestions,
        minTime = minTime.milliseconds,
        maxTime = maxTime?.milliseconds ?: Duration.INFINITE,
        minScore = minScore,
    )
}

/**
 * The course id comes from the attempt, not from the context; a missing pathSessionId becomes an
 * empty string.
 */
internal fun ApiAttemptContext.toModel(courseId: String): AttemptContext = when (type) {
    // A challenge context keeps only the course id; the challenge id sent at start is not read
    // back.
    ApiAttemptContext.Type.challenge -> AttemptContext.Challenge(courseId.toId())
    ApiAttemptContext.Type.free -> AttemptContext.Free(courseId.toId())
    // A program context carries its program session id in pathSessionId (see AttemptContext.toApi).
    ApiAttemptContext.Type.program -> AttemptContext.Program(courseId.toId(), pathSessionId.orEmpty().toId())
    ApiAttemptContext.Type.path -> AttemptContext.Path(courseId.toId(), pathSessionId.orEmpty())
}

/**
 * challenge is set only for challenge starts and stays null otherwise.
 */
@Serializable
internal data class ApiStartAttemptBody(
    val course: String,
    val context: ApiAttemptContext,
    val lang: String,
    val challenge: String? = null,
)

@Serializable
internal data class ApiAnswerResult(
    val correct: Boolean? = null,
    val correction: ApiCorrection? = null,
)

@Serializable
internal data class ApiUpdateAttemptBody(
    val lastPlayedElement: String,
    val progress: Int,
)

@Serializable
internal data class ApiCloseAttemptResult(
    val result: String? = null,
)

@Serializable
internal data class ApiLangBody(
    val lang: String,
)

/**
 * Answer to a heartbeat; globalTime is in milliseconds and is converted by HeartbeatApi.
 */
@Serializable
internal data class ApiHeartbeat(
    val globalTime: Long,
)
