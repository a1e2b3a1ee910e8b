/*
 * Hosts a Compose ClassroomView in a RecyclerView row for one classroom, its slots and optional
 * RSVP, and relays clicks to a Listener. The adapter assigns listener and calls bind with a
 * LocationNavigator. bind maps the model into slot and RSVP state through mapSlots and mapRSVP,
 * passing the listener along, and dims the row when the classroom is disabled.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.classroom.ui.view.ClassroomView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings

class ClassroomViewHolder(
    val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    interface Listener {
        fun onClassroomClick(id: Id<Classroom>)
        fun onClassroomSlotClick(classroomId: Id<Classroom>, classroomSlotId: Id<ClassroomSlot>)
        fun onRSVPClick(slotId: Id<ClassroomSlot>, going: Boolean)
    }

    /**
     * Slots and RSVP receive the value read while the content composes, whereas the row click
     * reads it at click time. A null value drops the row click.
     */
    var listener: Listener? = null

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(uiModel: ClassroomUiModel, locationNavigator: LocationNavigator) {
        composeView.setContent {
            M360Theme {
                ClassroomView(
                    classroomTitle = uiModel.title,
                    slots = mapSlots(uiModel, uiModel.classroomId.toId(), listener),
                    rsvp = uiModel.rsvp?.let { mapRSVP(it, listener) },
                    noSlotText = Strings["classroom_slot_status_no_slot"],
                    locationNavigator = locationNavigator,
                    modifier = Modifier.alpha(if (uiModel.isEnabled) 1f else DISABLED_ALPHA),
                    onClick = { listener?.onClassroomClick(uiModel.classroomId.toId()) },
                )
            }
        }
    }

    companion object {
        private const val DISABLED_ALPHA = 0.7f
    }
}
