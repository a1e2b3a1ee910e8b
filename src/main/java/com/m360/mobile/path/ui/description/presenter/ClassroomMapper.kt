/*
 * Builds the ClassroomUiModel of one classroom step from the path, the learner's slot and
 * tracking, the step's options and a set of feature switches. The switches decide what the card
 * exposes: the slot, whether a slot can be picked, check-in and the RSVP answer. Slot dates are
 * written as one day with a time range, or as a date range when the slot spans several days.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.StepUiModel
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.isInSameDayAs
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.util.ui.formatShortTime

/**
 * Maps a classroom step of a path with the learner's slot in it.
 */
internal object ClassroomMapper {

    /**
     * The caller passes every feature switch; a switch that is off hides the matching part of the
     * card even when the slot carries its data.
     */
    @Suppress("LongParameterList")
    fun mapClassroom(
        path: Path,
        classroomSlot: ClassroomSlot?,
        stepId: String,
        stepTitle: String,
        stepDescription: String?,
        tracking: PathTracking,
        pathImageFactory: PathImageFactory,
        isOptional: Boolean,
        isEnabled: Boolean,
        options: Path.Step.Options?,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
        isRSVPFeatureEnabled: Boolean,
    ): StepUiModel {
        // The slot is shown only with the slot feature; the learner may pick one when they are
        // enrolled and self-registration is open (on the step too, when the step says so).
        val slot = classroomSlot?.takeIf { isSlotFeatureEnabled }
        // Null options or a missing selfRegistrationOptions count as open, because the != false
        // test closes registration only when enabled is explicitly false.
        val isSelfRegistrationOpen = isSelfRegisterFeatureEnabled &&
            options?.selfRegistrationOptions?.enabled != false
        // For example, take an enrolled learner with the slot feature on and registration open.
        // With no slot, the card is selectable whatever the switch feature says. With a slot
        // starting tomorrow, it is selectable only when switching is enabled. With a slot that has
        // already started, it is never selectable.
        val isSlotSelectable = isSlotFeatureEnabled && tracking.isEnrolled && isSelfRegistrationOpen &&
            (slot == null || (isSwitchSlotFeatureEnabled && slot.startDate > Timestamp.now()))
        // The image is the path's image, not one of the step's own. rsvp is built from the same
        // filtered slot, so it needs the slot feature as well as the RSVP feature.
        return ClassroomUiModel(
            classroomId = stepId,
            title = stepTitle,
            description = stepDescription,
            image = pathImageFactory.getImage(path.id, path.libraryImage),
            slot = slot?.let {
                // Check-in needs both the feature and an attendance sheet in which userCanCheckIn
                // is true; a missing sheet gives false.
                ClassroomUiModel.Slot(
                    id = it.id.raw,
                    name = it.name,
                    date = it.mapDates(),
                    location = it.location,
                    isVirtual = it.isVirtual,
                    isCheckInAvailable = isCheckInFeatureEnabled && it.attendanceSheet?.userCanCheckIn == true,
                )
            },
            rsvp = slot?.takeIf { isRSVPFeatureEnabled }?.let { ClassroomUiModel.Rsvp(it.id.raw, it.going) },
            isOptional = isOptional,
            isEnabled = isEnabled,
            isSlotSelectable = isSlotSelectable,
        )
    }

    /**
     * A slot that starts and ends on the same day reads as the long start date, a comma, then the
     * formatted start and end times. Otherwise it reads as the two short dates through the dates
     * string.
     */
    private fun ClassroomSlot.mapDates(): String =
        if (startDate.isInSameDayAs(endDate)) {
            Strings.format(
                "session_selection_classroom_times",
                startDate.formatShortTime(),
                endDate.formatShortTime(),
            ).let { "${startDate.formatLongDate()}, $it" }
        } else {
            Strings.format("session_selection_classroom_dates", startDate.formatShortDate(), endDate.formatShortDate())
        }
}
