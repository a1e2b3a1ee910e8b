/*
 * Draws a session card's classroom as a title above its slot lines. Each slot is a coloured dot
 * beside its day, hour and address. The UI models are plain data, so the card renders whatever
 * list it holds, and an empty slot list shows the title alone.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme

/**
 * A classroom of a session card: its title and one [SlotInSessionView] per slot.
 */
data class ClassroomInSessionUiModel(
    val title: String,
    val slots: List<SlotInSessionViewUiModel>,
)

@Composable
fun ClassroomInSessionView(uiModel: ClassroomInSessionUiModel, modifier: Modifier = Modifier) {
    /**
     * 8dp separates the title from the first slot, and each slot from the next.
     */
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = uiModel.title, color = M360Theme.colors.night, style = M360Theme.typography.paragraphSmallBold)
        uiModel.slots.forEach { SlotInSessionView(it) }
    }
}

@Composable
fun SlotInSessionView(uiModel: SlotInSessionViewUiModel, modifier: Modifier = Modifier) {
    // One decoration strikes out both text lines of a slot together.
    val decoration = if (uiModel.isTextStruckOut) TextDecoration.LineThrough else null
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // The 6dp top offset moves the 8dp dot down beside the first text line, since the row
        // aligns its children to the top.
        Box(Modifier.padding(top = 6.dp).size(8.dp).background(uiModel.pointColor, CircleShape))
        Column(Modifier.padding(start = 8.dp)) {
            // Day and hour are joined by two spaces, e.g. Mon 12 and 9:00 give Mon 12  9:00.
            Text(text = uiModel.day + "  " + uiModel.hour, color = M360Theme.colors.grey4, style = M360Theme.typography.paragraphSmallRegular, textDecoration = decoration)
            Text(text = uiModel.address, color = M360Theme.colors.silver, style = M360Theme.typography.paragraphSmallRegular, textDecoration = decoration)
        }
    }
}
