/*
 * Entity for one answer to a course element, with a sealed Content holding the answer data of each
 * question kind and flags for polls, sending and correctness.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

/**
 * A learner's answer to one question or poll of an attempt.
 */
data class Answer(
    val courseElementId: Id<CourseElement>,
    val content: Content,
    val isPoll: Boolean,
    val isSent: Boolean = false,
    val isCorrect: Boolean? = null,
) {
    /**
     * Each question kind has its own variant, so code handling answers must cover every subclass
     * in its when.
     */
    sealed class Content {
        object Bongo : Content()
        data class Open(val answer: String, val attachments: List<Attachment>) : Content()
        /**
         * Entries are nullable, so a gap can be left without an answer.
         */
        data class FillTheGaps(val answer: List<String?>) : Content()
        data class Linker(val answer: List<Int>) : Content()
        data class MultipleChoices(val answer: List<Int>) : Content()
        data class Order(val answer: List<Int>) : Content()
        data class VideoPitch(val attachment: Attachment) : Content()
        data class Screencast(val attachment: Attachment) : Content()
        data class TrueFalse(val answer: Boolean) : Content()
        /**
         * One point with float x and y coordinates.
         */
        data class Area(val answer: Point) : Content() {
            data class Point(val x: Float, val y: Float)
        }
    }
}
