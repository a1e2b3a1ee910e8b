/*
 * Grades a learner's answer against a correction. It matches the kind of the answer content with
 * the kind of the correction and runs the rule for that kind. check is the entry point, while
 * checkTrueFalse and checkArea are public and can also be called on their own. A null result means
 * the answer is not graded automatically, never that it is wrong.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction

/**
 * Checks an answer against the question's correction. Open answers, recordings and non-mobile
 * questions are not checked automatically (null), nor is an answer of another kind than its
 * correction.
 */
class QuestionChecker {

    fun check(answer: Answer, correction: Correction): Boolean? {
        val content = answer.content
        return when {
            // True/false is plain equality of the learner's value and the expected value.
            content is Answer.Content.TrueFalse && correction is Correction.TrueFalse -> checkTrueFalse(content, correction)
            content is Answer.Content.MultipleChoices && correction is Correction.MultipleChoices ->
                content.answer.toSet() == correction.mcCorrection.toSet()
            // Linker answers must equal the correction exactly, using the equality of their types.
            content is Answer.Content.Linker && correction is Correction.Linker -> content.answer == correction.linkerCorrection
            // For example, an orderCorrection whose indices are [1, 0] expects the answer [1, 0]:
            // item 1 sits at position 0 and item 0 at position 1. An item number out of range
            // gives null from getOrNull and fails the check.
            content is Answer.Content.Order && correction is Correction.Order -> checkOrder(content, correction)
            // For example, a gap whose text is "Paris" accepts " paris ". A single null gap answer
            // fails the whole question, and the two lists must have the same length before any gap
            // is compared.
            content is Answer.Content.FillTheGaps && correction is Correction.FillTheGaps -> checkGaps(content, correction)
            // Any other pair, including a content and a correction of different kinds, falls to
            // the else branch and gives null.
            content is Answer.Content.Area && correction is Correction.Area -> checkArea(content, correction)
            else -> null
        }
    }

    /**
     * Compares the learner's value with trueFalseCorrection using plain equality.
     */
    fun checkTrueFalse(userAnswer: Answer.Content.TrueFalse, correction: Correction.TrueFalse): Boolean =
        userAnswer.answer == correction.trueFalseCorrection

    /**
     * The point is right inside (or on the edge of) any of the expected areas.
     */
    fun checkArea(userAnswer: Answer.Content.Area, correction: Correction.Area): Boolean =
        correction.areaCorrection.any { rect ->
            userAnswer.answer.x in minOf(rect.startX, rect.endX)..maxOf(rect.startX, rect.endX) &&
                userAnswer.answer.y in minOf(rect.startY, rect.endY)..maxOf(rect.startY, rect.endY)
        }

    /**
     * The answer lists the items (by their place in the question) in the learner's order; item i
     * belongs at position correction.orderCorrection[i].index.
     */
    private fun checkOrder(userAnswer: Answer.Content.Order, correction: Correction.Order): Boolean =
        userAnswer.answer.size == correction.orderCorrection.size &&
            userAnswer.answer.withIndex().all { (position, item) -> correction.orderCorrection.getOrNull(item)?.index == position }

    /**
     * Each gap takes its text or one of its alternatives, ignoring case and surrounding spaces.
     */
    private fun checkGaps(userAnswer: Answer.Content.FillTheGaps, correction: Correction.FillTheGaps): Boolean =
        userAnswer.answer.size == correction.gapsCorrection.size &&
            correction.gapsCorrection.zip(userAnswer.answer).all { (gap, answer) ->
                val given = answer?.trim() ?: return@all false
                (listOf(gap.text) + gap.alternativeSolutions).any { it.trim().equals(given, ignoreCase = true) }
            }
}
