/*
 * Describes the JSON of a path: its top-level fields, steps with their options and relative dates,
 * a duration, and per-language translations with their published state. Most fields have defaults,
 * so absent keys decode to empty, null or false values. The required ones are the ids, the
 * languages and the name.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

/**
 * A path as the platform sends it. Enum constant names are the wire values; an unknown value
 * decodes to null where the field allows it.
 */
@Serializable
internal data class ApiPath(
    val _id: String,
    val company: String,
    val author: String,
    val libraryImage: String? = null,
    val steps: List<Step> = emptyList(),
    val duration: Duration? = null,
    val mandatoryReplay: Boolean = false,
    val certificateOutlineId: String? = null,
    val defaultLang: String,
    val sourceLang: String,
    val name: String,
    val description: String? = null,
    val translations: List<Translation> = emptyList(),
    val translationsLangs: List<TranslationLang> = emptyList(),
) {
    /**
     * Every target id defaults to an empty string, so any id not sent for a step decodes as "".
     */
    @Serializable
    data class Step(
        val type: Type? = null,
        val courseId: String = "",
        val pathId: String = "",
        val programTemplateId: String = "",
        val classroomId: String = "",
        val assessmentId: String = "",
        val name: String = "",
        val description: String? = null,
        val author: String? = null,
        val optional: Boolean = false,
        val options: Options? = null,
        val relativeDate: RelativeDate? = null,
    ) {
        /**
         * Includes email, a step type that the domain Path.Step.Type has no constant for.
         */
        @Serializable
        enum class Type { course, path, programTemplate, classroom, assessment, email }

        @Serializable
        data class Options(
            val availability: Availability? = null,
            val minScore: Double? = null,
            val isAutoRegistrationEnabled: Boolean = false,
            val selfRegistration: SelfRegistrationOptions? = null,
            val minTime: Int? = null,
            val maxTime: Int? = null,
        ) {
            /**
             * relativeDate has no default, so an availability object without it fails to decode.
             */
            @Serializable
            data class Availability(
                val mode: Mode? = null,
                val relativeDate: RelativeDate,
            ) {
                @Serializable
                enum class Mode { afterEnrollmentDate, afterSessionStartDate }
            }

            /**
             * enabled is required; delay may be missing.
             */
            @Serializable
            data class SelfRegistrationOptions(
                val enabled: Boolean,
                val delay: RelativeDate? = null,
            )
        }

        @Serializable
        data class RelativeDate(
            val value: Int,
            val unit: Unit? = null,
        ) {
            @Serializable
            enum class Unit { day, week, month }
        }
    }

    /**
     * value is a Float, so a duration such as 1.5 with hour fits.
     */
    @Serializable
    data class Duration(
        val value: Float,
        val unit: Unit? = null,
    ) {
        /**
         * Runs from month down to minute, finer than RelativeDate's day, week and month.
         */
        @Serializable
        enum class Unit { month, week, day, hour, minute }
    }

    @Serializable
    data class Translation(
        val lang: String,
        val name: String? = null,
        val description: String? = null,
    )

    /**
     * One entry per language, saying whether that translation is published; both fields are
     * required.
     */
    @Serializable
    data class TranslationLang(
        val lang: String,
        val published: Boolean,
    )
}
