/*
 * Provides two text composables for a classroom card: a full-width tappable title row, and a small
 * muted line whose text the caller supplies.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme

/**
 * The classroom title row at the top of a classroom card.
 */
@Composable
fun ClassroomMainView(classroomTitle: String, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Text(
        text = classroomTitle,
        color = M360Theme.colors.night,
        style = M360Theme.typography.paragraphBigSemibold,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
}

@Composable
fun NoSlotView(text: String, modifier: Modifier = Modifier) {
    // Unlike the title row, this line adds no padding or width of its own and uses the caller's
    // modifier as given.
    Text(
        text = text,
        color = M360Theme.colors.silver,
        style = M360Theme.typography.paragraphSmallRegular,
        modifier = modifier,
    )
}
