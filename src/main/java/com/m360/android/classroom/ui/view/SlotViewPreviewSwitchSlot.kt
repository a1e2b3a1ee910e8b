/*
 * Renders a design-time preview of SlotView for a slot that already has a reply, with a "Switch
 * Slot" action in the secondary button colors. It uses the same white, top-start container and
 * padding as the Register preview. It differs from that preview only in the action state it passes
 * and in supplying a non-null RSVP.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.ui.ClassroomUiModel
import com.m360.mobile.design.Colors

@Preview
@Composable
fun SlotViewPreviewSwitchSlot() {
    // The white Box gives the slot a fixed backdrop, and TopStart places it in the upper-left
    // corner.
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // The RSVP passes the reply question with YES as the current answer. onTap stays empty
        // because nothing runs when the preview is tapped, and the 5 dp padding is applied to the
        // SlotView itself, not to the Box.
        SlotView(
            uiModel = buildSlotUiModelForPreview(
                ClassroomUiModel.Slot.State.WithAction(
                    text = "Switch Slot",
                    backgroundColor = Colors.buttonSecondary,
                    textColor = Colors.onButtonSecondary,
                    onTap = {}
                )
            ),
            rsvp = ClassroomUiModel.RSVP(
                title = "Can you be there ?",
                currentReply = ClassroomUiModel.RSVP.Answer.YES
            ),
            locationNavigator = ContextLocationNavigator(LocalContext.current),
            modifier = Modifier.padding(5.dp)
        )
    }
}
