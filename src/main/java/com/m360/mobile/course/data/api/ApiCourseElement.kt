/*
 * Decodes course elements and corrections from flat platform JSON into the entities. For an
 * element, collection picks the kind, and for a question, questionType picks the subtype. Each
 * branch reads only its own fields and leaves the rest at their defaults. A correction carries at
 * most one answer field, and toModel picks the correction kind from the first answer field that is
 * set, in a fixed order.
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElement.Question
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlinx.serialization.Serializable

/**
 * A course element as the platform sends it: the fields of its collection and question kind are
 * set, the others left out.
 */
@Serializable
internal data class ApiCourseElement(
    val _id: String,
    val collection: String,
    val questionType: String? = null,
    val question: String? = null,
    val description: String? = null,
    val linkedMedia: String? = null,
    val choices: List<String> = emptyList(),
    val juxtaposed: Boolean = false,
    val random: Boolean = false,
    val gapText: String? = null,
    val linkerLeft: List<String> = emptyList(),
    val linkerRight: List<String> = emptyList(),
    val orderList: List<String> = emptyList(),
    val openMode: String? = null,
    val image: ApiAreaImage? = null,
    val title: String? = null,
    val body: String? = null,
    val downloadable: Boolean = false,
    val createdForCourse: String? = null,
    val media: String? = null,
    val name: String? = null,
    val launchUrl: String? = null,
) {
    /**
     * When absent, width and height default to 1 and modifiedAt defaults to 0.
     */
    @Serializable
    internal data class ApiAreaImage(
        val _id: String,
        val company: String? = null,
        val extension: String? = null,
        val modifiedAt: Long = 0,
        val width: Int = 1,
        val height: Int = 1,
    )

    fun toModel(): CourseElement {
        val id: Id<CourseElement> = _id.toId()
        /**
         * The when has no else branch, so it must cover every Type value. A new element type needs
         * a branch here.
         */
        val type = collection.toCourseElementType()
        return when (type) {
            // A sheet is stamped with the current time at conversion.
            CourseElement.Type.SHEET -> CourseElement.Sheet(id, title, body, linkedMedia?.toId(), Timestamp.now(), downloadable, createdForCourse)
            // A media element without a media field falls back to its own _id as the media id.
            CourseElement.Type.MEDIA -> CourseElement.MediaElement(id, (media ?: _id).toId())
            CourseElement.Type.EXTERNAL_CONTENT -> CourseElement.ExternalContent(id, name, launchUrl)
            // Questions and polls share toQuestion. The type is passed on so MultipleChoices and
            // Open keep it.
            CourseElement.Type.QUESTION, CourseElement.Type.POLL -> toQuestion(id, type)
        }
    }

    private fun toQuestion(id: Id<CourseElement>, type: CourseElement.Type): Question {
        // A missing question text becomes an empty string.
        val text = question.orEmpty()
        val media = linkedMedia?.let { it.toId<com.m360.mobile.media.core.entity.Media>() }
        // Example: questionType POLL_MC with type POLL gives MultipleChoices carrying POLL. An
        // unlisted or null questionType gives Bongo. openMode must match an enum name exactly, and
        // an unknown or null value becomes TEXT. AREA requires image and throws a
        // NullPointerException when it is missing.
        return when (questionType) {
            "MULTIPLE_CHOICES", "SINGLE_SELECTION", "POLL_MC" ->
                Question.MultipleChoices(id, text, description, media, type, choices, juxtaposed, random)
            "OPEN", "POLL_OPEN" -> Question.Open(
                id, text, description, media, type,
                Question.Open.OpenMode.values().firstOrNull { it.name == openMode } ?: Question.Open.OpenMode.TEXT,
            )
            "GAP" -> Question.FillTheGaps(id, text, description, media, gapText.orEmpty())
            "LINKER" -> Question.Linker(id, text, description, media, linkerLeft to linkerRight)
            "TRUE_FALSE" -> Question.TrueFalse(id, text, description, media)
            "ORDER" -> Question.Order(id, text, description, media, orderList)
            "AREA" -> Question.Area(
                id, text, description, media,
                image!!.let { Question.Area.Image(it._id.toId(), it.company?.toId(), it.extension, Timestamp(it.modifiedAt), it.width, it.height) },
            )
            "SCREENCAST_DEMO" -> Question.Screencast(id, text, description, media)
            "VIDEO_PITCH" -> Question.VideoPitch(id, text, description, media)
            else -> Question.Bongo(id, text, description, media)
        }
    }
}

/**
 * The expected answer of a question, as the platform sends it with the element's id.
 */
@Serializable
internal data class ApiCorrection(
    val question: String,
    val text: String = "",
    val trueFalse: Boolean? = null,
    val multipleChoices: List<Int>? = null,
    val linker: List<Int>? = null,
    val order: List<ApiOrderItem>? = null,
    val gaps: List<ApiGap>? = null,
    val area: List<ApiRect>? = null,
) {
    @Serializable
    internal data class ApiOrderItem(val label: String, val index: Int)

    /**
     * The alternatives list defaults to empty when the platform sends none.
     */
    @Serializable
    internal data class ApiGap(val text: String, val alternatives: List<String> = emptyList())

    @Serializable
    internal data class ApiRect(val startX: Float, val startY: Float, val endX: Float, val endY: Float)

    /**
     * The order of checks settles payloads with several fields set: trueFalse wins, then
     * multipleChoices, linker, order, gaps and area. With none set, the result is Other carrying
     * only the text. Example: question q1 with multipleChoices [0, 2] and no text gives
     * MultipleChoices(q1, "", [0, 2]).
     */
    fun toModel(): Correction {
        /**
         * The question field holds the id of the element being corrected, not a question text.
         */
        val id: Id<CourseElement> = question.toId()
        return when {
            trueFalse != null -> Correction.TrueFalse(id, text, trueFalse)
            multipleChoices != null -> Correction.MultipleChoices(id, text, multipleChoices)
            linker != null -> Correction.Linker(id, text, linker)
            order != null -> Correction.Order(id, text, order.map { Correction.Order.Item(it.label, it.index) })
            gaps != null -> Correction.FillTheGaps(id, text, gaps.map { Correction.FillTheGaps.GapCorrection(it.text, it.alternatives) })
            area != null -> Correction.Area(id, text, area.map { Correction.Area.Rect(it.startX, it.startY, it.endX, it.endY) })
            else -> Correction.Other(id, text)
        }
    }
}
