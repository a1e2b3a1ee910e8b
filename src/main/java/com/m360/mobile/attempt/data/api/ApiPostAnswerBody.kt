/*
 * Serializable union of answer payloads, one subclass per question kind, each tagged by its
 * SerialName when encoded polymorphically. toApi turns domain answer content into these bodies for
 * sending, and toModel turns bodies read back from the platform into domain content. Both are
 * exhaustive whens, so a new kind needs a subclass and a branch in each.
 */
package com.m360.mobile.attempt.data.api

import com.m360.mobile.attempt.core.entity.Answer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An answer as sent to the platform; "type" names the question kind.
 */
@Serializable
sealed class ApiPostAnswerBody {
    @Serializable
    @SerialName("area")
    data class Area(val x: Float, val y: Float) : ApiPostAnswerBody()

    /**
     * No payload: only its type tag is written.
     */
    @Serializable
    @SerialName("bongo")
    object Bongo : ApiPostAnswerBody()

    /**
     * The list may hold nulls; they are sent as JSON nulls.
     */
    @Serializable
    @SerialName("gap")
    data class FillTheGaps(val answer: List<String?>) : ApiPostAnswerBody()

    @Serializable
    @SerialName("linker")
    data class Linker(val answer: List<Int>) : ApiPostAnswerBody()

    @Serializable
    @SerialName("multipleChoices")
    data class MultipleChoices(val answer: List<Int>) : ApiPostAnswerBody()

    /**
     * text is the written answer and medias holds attachment media ids, in attachment order.
     */
    @Serializable
    @SerialName("open")
    data class Open(val text: String, val medias: List<String>) : ApiPostAnswerBody()

    @Serializable
    @SerialName("order")
    data class Order(val answer: List<Int>) : ApiPostAnswerBody()

    @Serializable
    @SerialName("screencast")
    data class Screencast(val media: String) : ApiPostAnswerBody()

    @Serializable
    @SerialName("trueFalse")
    data class TrueFalse(val answer: Boolean) : ApiPostAnswerBody()

    @Serializable
    @SerialName("videoPitch")
    data class VideoPitch(val media: String) : ApiPostAnswerBody()
}

/**
 * Attachments are reduced to their media ids and an area point is split into x and y; only the
 * media id of an attachment is sent.
 */
internal fun Answer.Content.toApi(): ApiPostAnswerBody = when (this) {
    is Answer.Content.Area -> ApiPostAnswerBody.Area(answer.x, answer.y)
    // Bongo is a single object, matched by equality rather than by type.
    Answer.Content.Bongo -> ApiPostAnswerBody.Bongo
    is Answer.Content.FillTheGaps -> ApiPostAnswerBody.FillTheGaps(answer)
    is Answer.Content.Linker -> ApiPostAnswerBody.Linker(answer)
    is Answer.Content.MultipleChoices -> ApiPostAnswerBody.MultipleChoices(answer)
    is Answer.Content.Open -> ApiPostAnswerBody.Open(answer, attachments.map { it.mediaId })
    is Answer.Content.Order -> ApiPostAnswerBody.Order(answer)
    is Answer.Content.Screencast -> ApiPostAnswerBody.Screencast(attachment.mediaId)
    is Answer.Content.TrueFalse -> ApiPostAnswerBody.TrueFalse(answer)
    is Answer.Content.VideoPitch -> ApiPostAnswerBody.VideoPitch(attachment.mediaId)
}

/**
 * Attached files come back with their media id only: the local file is not known.
 */
internal fun ApiPostAnswerBody.toModel(): Answer.Content = when (this) {
    is ApiPostAnswerBody.Area -> Answer.Content.Area(Answer.Content.Area.Point(x, y))
    ApiPostAnswerBody.Bongo -> Answer.Content.Bongo
    is ApiPostAnswerBody.FillTheGaps -> Answer.Content.FillTheGaps(answer)
    is ApiPostAnswerBody.Linker -> Answer.Content.Linker(answer)
    is ApiPostAnswerBody.MultipleChoices -> Answer.Content.MultipleChoices(answer)
    is ApiPostAnswerBody.Open -> Answer.Content.Open(text, medias.map { com.m360.mobile.attempt.core.entity.Attachment(it, "") })
    is ApiPostAnswerBody.Order -> Answer.Content.Order(answer)
    is ApiPostAnswerBody.Screencast -> Answer.Content.Screencast(com.m360.mobile.attempt.core.entity.Attachment(media, ""))
    is ApiPostAnswerBody.TrueFalse -> Answer.Content.TrueFalse(answer)
    is ApiPostAnswerBody.VideoPitch -> Answer.Content.VideoPitch(com.m360.mobile.attempt.core.entity.Attachment(media, ""))
}
