/*
 * Display data for one classroom step, held as strings, an Image and flags, so the screen needs no
 * domain types. A null slot or rsvp means there is none to show.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

/**
 * A classroom step: the slot the learner holds (if any), its RSVP and what tapping it offers.
 * A StepUiModel, so it lives in this package.
 */
data class ClassroomUiModel(
    val classroomId: String,
    val title: String,
    val description: String?,
    val image: Image,
    val slot: Slot?,
    val rsvp: Rsvp?,
    val isOptional: Boolean,
    val isEnabled: Boolean,
    val isSlotSelectable: Boolean,
) : StepUiModel() {
    /**
     * date is display text, so slots cannot be ordered by time from this model.
     */
    data class Slot(
        val id: String,
        val name: String,
        val date: String,
        val location: String,
        val isVirtual: Boolean,
        val isCheckInAvailable: Boolean,
    )

    /**
     * going is null until the learner answers.
     */
    data class Rsvp(
        val slotId: String,
        val going: Boolean?,
    )
}
