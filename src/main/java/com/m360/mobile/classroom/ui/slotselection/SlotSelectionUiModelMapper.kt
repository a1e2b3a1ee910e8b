/*
 * Turns a successful slot interactor response into slot selection content. Each classroom becomes
 * a titled list of slots. Each slot gets a date title, a time range, its location and a state
 * chosen from its registration and remaining seats. Register taps are routed back through the
 * onRegister callback with the classroom and slot ids. The result is never refreshing, never
 * carries a session summary, and always has a null RSVP.
 */
package com.m360.mobile.classroom.ui.slotselection

import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.core.interactor.GetClassroomSlotsInteractor
import com.m360.mobile.classroom.ui.ClassroomUiModel
import com.m360.mobile.design.Colors
import com.m360.mobile.util.Id
import com.m360.mobile.util.isInSameDayAs
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.util.ui.formatShortTime

/**
 * onRegister is called with the classroom and slot the learner taps Register on.
 */
class SlotSelectionUiModelMapper(
    private val onRegister: (Id<Classroom>, Id<ClassroomSlot>) -> Unit,
) {
    fun map(response: GetClassroomSlotsInteractor.Response.Success): SlotSelectionUiModel.Content =
        SlotSelectionUiModel.Content(
            classrooms = response.classrooms.map { it.toUiModel() },
            isDoneVisible = response.classrooms.isNotEmpty() && response.classrooms.all { it.isRegistered() },
            isRefreshing = false,
        )

    /**
     * Any status other than NotRegistered counts as registered. So a classroom whose slots are
     * NotRegistered and registered counts as registered.
     */
    private fun ClassroomSlots.isRegistered() = slots.any { it.status != ClassroomSlot.Status.NotRegistered }

    /**
     * The classroom id is passed down so each slot's tap can name its classroom.
     */
    private fun ClassroomSlots.toUiModel() = ClassroomUiModel(
        classroomTitle = name,
        slots = slots.map { it.toUiModel(classroomId) },
        rsvp = null,
    )

    /**
     * A slot the learner is not registered in is bookable while it has seats left; booking another
     * slot of the same classroom switches to it.
     */
    private fun ClassroomSlots.Slot.toUiModel(classroomId: Id<Classroom>) = ClassroomUiModel.Slot(
        title = mapDates(),
        date = Strings.format("session_selection_classroom_times", startDate.formatShortTime(), endDate.formatShortTime()),
        addressIcon = Drawables.getRes("ic_pin_location"),
        address = location,
        isHyperlink = location.startsWith("http"),
        state = when {
            // Registration is checked before isFull, so a full slot the learner already holds
            // still shows as registered.
            status != ClassroomSlot.Status.NotRegistered -> ClassroomUiModel.Slot.State.WithoutAction(
                icon = Drawables.getRes("ic_check_circle"),
                text = Strings["classroom_slot_registered"],
                color = Colors.secondaryJungleGreen,
            )
            // A full slot gets no icon and no tap.
            isFull -> ClassroomUiModel.Slot.State.WithoutAction(
                icon = null,
                text = Strings["session_full"],
                color = Colors.onBackgroundSilver,
            )
            else -> ClassroomUiModel.Slot.State.WithAction(
                text = Strings["register"],
                textColor = Colors.onPrimary,
                backgroundColor = Colors.primary,
                onTap = { onRegister(classroomId, id.toId()) },
            )
        },
    )

    /**
     * A slot that starts and ends on the same day shows one long date. Otherwise it shows the two
     * short dates through the range format string.
     */
    private fun ClassroomSlots.Slot.mapDates() =
        if (startDate.isInSameDayAs(endDate)) startDate.formatLongDate()
        else Strings.format("session_selection_classroom_dates", startDate.formatShortDate(), endDate.formatShortDate())
}
