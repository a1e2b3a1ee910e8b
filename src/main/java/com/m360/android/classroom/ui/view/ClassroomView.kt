/*
 * Renders one classroom as a shadowed card: a title header first, then either a single placeholder
 * row or one row per slot. A one-dp divider is drawn above every row below the header. The same
 * onClick is wired to the header and to each slot row, and rsvp and locationNavigator go unchanged
 * to every slot row. A helper builds a sample slot for a given state.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.ClassroomUiModel

@Composable
fun ClassroomView(
    classroomTitle: String,
    slots: List<ClassroomUiModel.Slot>,
    rsvp: ClassroomUiModel.RSVP?,
    noSlotText: String,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Card(
        modifier = modifier
            .shadow(elevation = 7.dp, shape = MaterialTheme.shapes.medium),
        ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ClassroomMainView(classroomTitle = classroomTitle,
                modifier = modifier,
                onClick = onClick)
            // With no slots, the noSlotText placeholder (padded 16dp) stands in for the rows, so
            // the card never ends at the header alone.
            if (slots.isEmpty()) {
                Divider(color = M360Theme.colors.alto, thickness = 1.dp)
                NoSlotView(noSlotText,  modifier = modifier.padding(16.dp))
            } else {
                // Each slot gets its own divider above it, so three slots yield three dividers and
                // three rows.
                slots.forEach { slot ->
                    Divider(color = M360Theme.colors.alto, thickness = 1.dp)
                    // The single rsvp is shared by all slots, and clickable makes the whole row
                    // fire the card's onClick.
                    SlotView(slot, rsvp, locationNavigator, modifier = modifier.clickable(onClick = onClick))
                }
            }
        }
    }
}

@Preview("Classroom with detail")
@Composable
fun ClassroomPreview1() {
    M360Theme {

    }
}

@Preview("Classroom with error")
@Composable
fun ClassroomPreview2() {
    M360Theme {

    }
}

@Composable
private fun SlotPreview(state: ClassroomUiModel.Slot.State): ClassroomUiModel.Slot {
    // Arguments are positional, so their order must follow the Slot constructor; only the state
    // varies between calls.
    return ClassroomUiModel.Slot(
        "Classroom slot",
        "Du 21 mars au 31 juillet 2020",
        R.drawable.ic_pin_location,
        "Sample room, 10 sample street, 00000 Example City",
        false,
        state
    )
}
