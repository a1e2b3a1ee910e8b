/*
 * Models offline answers as a closed family with one serialized subclass per answer shape; the
 * serial name marks the shape in the uploaded JSON.
 */
package com.m360.mobile.offline.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An answer given offline, as uploaded with its attempt. date is the answer's time (ISO 8601);
 * duration the time spent answering, in milliseconds. Questions give a questionId, polls a
 * pollId.
 */
@Serializable
sealed class ApiOfflineAnswer {
    /**
     * Every subclass overrides date and duration, so code can read them without knowing the shape.
     */
    abstract val date: String
    abstract val duration: Long

    @Serializable
    @SerialName("bool")
    data class Bool(val questionId: String, override val date: String, val answer: Boolean, override val duration: Long) : ApiOfflineAnswer()

    @Serializable
    @SerialName("coordinate")
    data class Coordinate(val questionId: String, override val date: String, val x: Double, val y: Double, override val duration: Long) :
        ApiOfflineAnswer()

    /**
     * Both ids are nullable, so this shape serves a question or a poll; Bool, Coordinate and
     * StringList require a questionId.
     */
    @Serializable
    @SerialName("intList")
    data class IntList(
        val questionId: String?,
        val pollId: String?,
        override val date: String,
        val list: List<Int>,
        override val duration: Long,
    ) : ApiOfflineAnswer()

    @Serializable
    @SerialName("stringList")
    data class StringList(val questionId: String, override val date: String, val list: List<String>, override val duration: Long) :
        ApiOfflineAnswer()

    /**
     * Like IntList, it carries either a questionId or a pollId; media holds an optional text and
     * the ids of the attached media.
     */
    @Serializable
    @SerialName("mediaOrText")
    data class MediaOrText(
        val questionId: String?,
        val pollId: String?,
        override val date: String,
        val media: Self,
        override val duration: Long,
    ) : ApiOfflineAnswer() {
        @Serializable
        data class Self(val text: String?, val mediasIds: List<String>)
    }
}
