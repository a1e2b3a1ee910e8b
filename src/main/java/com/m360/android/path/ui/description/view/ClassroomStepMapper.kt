/*
 * Turns the design layer's classroom step model into the parts the classroom view shows. mapSlots
 * builds the slot row and its action, and mapRSVP builds the attendance question. Both forward
 * taps to the optional listener and convert the ids with toId first.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.design.Colors
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.classroom.ui.ClassroomUiModel as ClassroomViewUiModel
import com.m360.mobile.design.ClassroomUiModel

/**
 * The slot the learner holds in a classroom step, as the classroom view lists it: check-in when
 * it is open, changing slot when the step allows it, otherwise the registration mark. A step with
 * no slot lists none.
 */
fun mapSlots(
    uiModel: ClassroomUiModel,
    classroomId: Id<Classroom>,
    listener: ClassroomViewHolder.Listener?,
): List<ClassroomViewUiModel.Slot> = listOfNotNull(
    uiModel.slot?.let { slot ->
        val onTap = { listener?.onClassroomSlotClick(classroomId, slot.id.toId()); Unit }
        ClassroomViewUiModel.Slot(
            title = slot.name,
            date = slot.date,
            addressIcon = Drawables.getRes("ic_pin_location"),
            address = slot.location,
            isHyperlink = slot.isVirtual,
            state = when {
                slot.isCheckInAvailable -> ClassroomViewUiModel.Slot.State.WithAction(
                    text = Strings["classroom_check_in"],
                    textColor = Colors.onPrimary,
                    backgroundColor = Colors.primary,
                    onTap = onTap,
                )
                uiModel.isSlotSelectable -> ClassroomViewUiModel.Slot.State.WithAction(
                    text = Strings["classroom_change_slot"],
                    textColor = Colors.onPrimary,
                    backgroundColor = Colors.primary,
                    onTap = onTap,
                )
                else -> ClassroomViewUiModel.Slot.State.WithoutAction(
                    icon = Drawables.getRes("ic_check_circle"),
                    text = Strings["classroom_slot_registered"],
                    color = Colors.secondaryJungleGreen,
                )
            },
        )
    }
)

/**
 * The learner's answer to "will you attend?"; answering sends it for the slot.
 */
fun mapRSVP(
    rsvp: ClassroomUiModel.Rsvp,
    listener: ClassroomViewHolder.Listener?,
): ClassroomViewUiModel.RSVP = ClassroomViewUiModel.RSVP(
    title = Strings["classroom_rsvp_title"],
    currentReply = rsvp.going?.let { if (it) ClassroomViewUiModel.RSVP.Answer.YES else ClassroomViewUiModel.RSVP.Answer.NO },
    onAnswer = { answer -> listener?.onRSVPClick(rsvp.slotId.toId(), answer == ClassroomViewUiModel.RSVP.Answer.YES) },
)
