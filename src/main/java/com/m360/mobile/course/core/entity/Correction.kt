/*
 * Corrections come in one subtype per question kind. All share the id of the element they correct
 * and the explanation text. Answers keep the platform's shape: integer lists for choices and
 * links, labelled indexes for ordering, rectangles for areas, and expected texts with alternatives
 * for gaps.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.util.Id

/**
 * The expected answer of a question, with its explanation text.
 */
sealed class Correction {
    abstract val id: Id<CourseElement>
    abstract val correctionText: String

    /**
     * trueFalseCorrection is the expected true or false answer.
     */
    data class TrueFalse(
        override val id: Id<CourseElement>,
        override val correctionText: String,
        val trueFalseCorrection: Boolean,
    ) : Correction()

    data class FillTheGaps(
        override val id: Id<CourseElement>,
        override val correctionText: String,
        val gapsCorrection: List<GapCorrection>,
    ) : Correction() {
        /**
         * text is the expected content of one gap, and alternativeSolutions lists the other
         * accepted answers.
         */
        data class GapCorrection(
            val text: String,
            val alternativeSolutions: List<String>,
        )
    }

    data class Linker(
        override val id: Id<CourseElement>,
        override val correctionText: String,
        val linkerCorrection: List<Int>,
    ) : Correction()

    data class MultipleChoices(
        override val id: Id<CourseElement>,
        override val correctionText: String,
        val mcCorrection: List<Int>,
    ) : Correction()

    /**
     * Each Item pairs a label with an index, as the platform sends them.
     */
    data class Order(
        override val id: Id<CourseElement>,
        override val correctionText: String,
        val orderCorrection: List<Item>,
    ) : Correction() {
        data class Item(
            val label: String,
            val index: Int,
        )
    }

    data class Area(
        override val id: Id<CourseElement>,
        override val correctionText: String,
        val areaCorrection: List<Rect>,
    ) : Correction() {
        /**
         * A rectangle given by its start and end corners. The area correction lists every such
         * rectangle.
         */
        data class Rect(
            val startX: Float,
            val startY: Float,
            val endX: Float,
            val endY: Float,
        )
    }

    /**
     * Questions without an automatic check (open, video pitch, screencast, polls): only the text.
     */
    data class Other(
        override val id: Id<CourseElement>,
        override val correctionText: String,
    ) : Correction()
}
