/*
 * Models every kind of course step as a sealed hierarchy, so callers can branch exhaustively on
 * the concrete class. Type gives the coarse element kind, while each Question subclass also
 * reports a fixed QuestionType naming its answer format. Sheets and questions stamp syncedAt with
 * the current time when it is not passed, so a freshly built instance counts as just synced, while
 * copy() keeps the existing value.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * One step of a course: a sheet, a media, a question or poll, or external content.
 */
sealed class CourseElement {
    abstract val id: Id<CourseElement>
    /**
     * Coarse kind of the element; each subclass fixes it, except the two question classes that
     * take it as a constructor argument.
     */
    abstract val type: Type

    /**
     * No subclass reports POLL by itself; only MultipleChoices and Open, which take type from the
     * caller, can carry it.
     */
    enum class Type {
        SHEET,
        MEDIA,
        QUESTION,
        POLL,
        EXTERNAL_CONTENT,
    }

    /**
     * The question kinds as the platform names them.
     */
    enum class QuestionType {
        MULTIPLE_CHOICES,
        OPEN,
        GAP,
        LINKER,
        TRUE_FALSE,
        AREA,
        ORDER,
        SCREENCAST_DEMO,
        VIDEO_PITCH,
        BONGO,
    }

    /**
     * Only id, title and htmlBody are required; the rest default to no linked media, not
     * downloadable, no owning course and synced now.
     */
    data class Sheet(
        override val id: Id<CourseElement>,
        val title: String?,
        val htmlBody: String?,
        val linkedMediaId: Id<Media>? = null,
        val syncedAt: Timestamp = Timestamp.now(),
        val isDownloadable: Boolean = false,
        val createdForCourseId: String? = null,
    ) : CourseElement() {
        override val type get() = Type.SHEET
    }

    /**
     * A media element: the media itself is loaded through the media repository.
     */
    data class MediaElement(
        override val id: Id<CourseElement>,
        val mediaId: Id<Media>,
    ) : CourseElement() {
        override val type get() = Type.MEDIA
    }

    /**
     * Both fields are optional; unlike Course.ExternalContent this has no platform name and allows
     * a null launch URL.
     */
    data class ExternalContent(
        override val id: Id<CourseElement>,
        val name: String?,
        val launchUrl: String?,
    ) : CourseElement() {
        override val type get() = Type.EXTERNAL_CONTENT
    }

    /**
     * Shared shape of every question: prompt text, optional description and linked media, sync
     * time and a QuestionType; the element type defaults to QUESTION.
     */
    sealed class Question : CourseElement() {
        abstract val question: String
        abstract val description: String?
        abstract val linkedMediaId: Id<Media>?
        abstract val syncedAt: Timestamp
        /**
         * Fixed per subclass, unlike type, so it tells question formats apart even when type is
         * POLL.
         */
        abstract val questionType: QuestionType
        override val type: Type get() = Type.QUESTION

        /**
         * Overrides type with the constructor value instead of the QUESTION default, so this class
         * can be marked QUESTION or POLL by whoever builds it.
         */
        data class MultipleChoices(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            override val type: Type,
            val choices: List<String>,
            val areAnswersJuxtaposed: Boolean,
            val areAnswersRandom: Boolean,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.MULTIPLE_CHOICES
        }

        /**
         * Like MultipleChoices, takes type from the caller rather than defaulting to QUESTION.
         */
        data class Open(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            override val type: Type,
            val openMode: OpenMode,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.OPEN

            enum class OpenMode { MEDIAS, TEXT, BOTH }
        }

        /**
         * The whole exercise is held in the single gapText string; no separate answer list is kept
         * here.
         */
        data class FillTheGaps(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            val gapText: String,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.GAP
        }

        /**
         * linkerList holds two lists as a pair; nothing here requires them to have the same size.
         */
        data class Linker(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            val linkerList: Pair<List<String>, List<String>>,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.LINKER
        }

        /**
         * TrueFalse, Screencast, VideoPitch and Bongo carry only the common question fields and
         * differ only in the QuestionType they report.
         */
        data class TrueFalse(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.TRUE_FALSE
        }

        /**
         * orderList is kept as given; nothing here checks it for duplicates or emptiness.
         */
        data class Order(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            val orderList: List<String>,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.ORDER
        }

        /**
         * Carries its image's metadata inline, separate from linkedMediaId.
         */
        data class Area(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            val image: Image,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.AREA

            /**
             * Integer width and height with the modification time; company and extension may be
             * null.
             */
            data class Image(
                val id: Id<Media>,
                val company: Id<Company>?,
                val extension: String?,
                val modifiedAt: Timestamp,
                val width: Int,
                val height: Int,
            )
        }

        data class Screencast(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.SCREENCAST_DEMO
        }

        data class VideoPitch(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.VIDEO_PITCH
        }

        /**
         * A question that cannot be answered on mobile.
         */
        data class Bongo(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<Media>?,
            override val syncedAt: Timestamp = Timestamp.now(),
        ) : Question() {
            override val questionType get() = QuestionType.BONGO
        }
    }
}
