/*
 * Declares the configuration switches of classroom features: showing slots, self-registration,
 * switching to another slot, check-in and attendance answers. Each one pairs an id with a title
 * and a description.
 */
package com.m360.mobile.classroom.config

import com.m360.mobile.config.core.BooleanConfigParameter

public object ClassroomConfig {
    /**
     * With defaultValue true, every feature here is on unless configured otherwise.
     */
    public val areSlotsEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "are_classroom_slots_enabled",
        defaultValue = true,
        title = "Classroom slots",
        description = "Show the slots of classroom steps",
    )
    public val isSelfRegisterEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_classroom_self_register_enabled",
        defaultValue = true,
        title = "Slot self-registration",
        description = "Let learners register to a classroom slot",
    )
    public val isSlotSwitchEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_classroom_slot_switch_enabled",
        defaultValue = true,
        title = "Slot switch",
        description = "Let learners switch to another classroom slot",
    )
    public val isCheckInEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_classroom_check_in_enabled",
        defaultValue = true,
        title = "Check-in",
        description = "Let learners check in to a classroom slot",
    )
    public val isRSVPEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_classroom_rsvp_enabled",
        defaultValue = true,
        title = "RSVP",
        description = "Let learners answer whether they attend a slot",
    )
}
