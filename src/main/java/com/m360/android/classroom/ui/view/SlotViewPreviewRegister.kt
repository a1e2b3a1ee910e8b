/*
 * Renders a design-time preview of SlotView for a slot whose state offers a "Register" action in
 * the primary button colors, with no RSVP attached. The slot model comes from
 * buildSlotUiModelForPreview wrapping that action state, and the location navigator is built from
 * the composition's current Context.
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
fun SlotViewPreviewRegister() {
    // The white Box gives the slot a fixed backdrop in the preview, and TopStart pins it to the
    // upper-left corner.
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // onTap is an empty lambda because tapping does nothing in a preview, and rsvp is null so
        // no reply question is supplied.
        SlotView(
            uiModel = buildSlotUiModelForPreview(
                ClassroomUiModel.Slot.State.WithAction(
                    text = "Register",
                    textColor = Colors.onButtonPrimary,
                    backgroundColor = Colors.buttonPrimary,
                    onTap = {}
                )
            ),
            rsvp = null,
            locationNavigator = ContextLocationNavigator(LocalContext.current),
            modifier = Modifier.padding(5.dp)
        )
    }
}
