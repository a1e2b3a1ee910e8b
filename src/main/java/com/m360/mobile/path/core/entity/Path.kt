/*
 * Holds a path in its domain form: steps in path order, each naming its target and carrying
 * optional scheduling and registration rules, plus a name and description per language.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations

/**
 * A learning path: an ordered list of steps (courses, sub-paths, programs, classrooms,
 * assessments), translated, possibly delivering a certificate.
 */
data class Path(
    val id: Id<Path>,
    val companyId: Id<Company>,
    val authorId: Id<User>,
    val libraryImage: String?,
    val steps: List<Step>,
    val duration: TrainingDuration?,
    val mandatoryReplay: Boolean,
    val certificateOutlineId: Id<CertificateOutline>?,
    val translations: Translations<Localized>,
    val syncedAt: Timestamp,
) {
    /**
     * One language's name and description, as kept in translations.
     */
    data class Localized(
        val name: String,
        val description: String?,
    )

    /**
     * id is the id of the step's target (course, path, program template, classroom, assessment).
     */
    data class Step(
        val type: Type,
        val id: String,
        val name: String,
        val description: String?,
        val authorId: Id<User>?,
        val isOptional: Boolean,
        val options: Options?,
        val dueDate: RelativeDate?,
    ) {
        /**
         * ApiPath's step type also has email, which has no constant here.
         */
        enum class Type {
            Course, Path, ProgramTemplate, Classroom, Assessment
        }

        /**
         * minTime and maxTime are in seconds.
         */
        data class Options(
            val availability: Availability?,
            val minScore: Double?,
            val isAutoRegistrationEnabled: Boolean,
            val selfRegistrationOptions: SelfRegistrationOptions?,
            val minTime: Int?,
            val maxTime: Int?,
        ) {
            /**
             * Makes the step available a relative span after the learner's enrollment date or
             * after the session's start date, as mode selects.
             */
            data class Availability(
                val mode: Mode,
                val relativeDate: RelativeDate,
            ) {
                /**
                 * The two anchors that availability can count from.
                 */
                enum class Mode {
                    AfterEnrollmentDate, AfterSessionStartDate
                }
            }

            data class SelfRegistrationOptions(
                val enabled: Boolean,
                val delay: RelativeDate?,
            )
        }

        /**
         * A span of value units: value 2 with Week is two weeks. It is used for due dates,
         * availability and self-registration delays.
         */
        data class RelativeDate(
            val value: Int,
            val unit: Unit,
        ) {
            enum class Unit {
                Day, Week, Month
            }
        }
    }
}
