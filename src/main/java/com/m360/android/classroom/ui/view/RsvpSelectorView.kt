/*
 * Shows a yes/no RSVP choice as two options in a row, seeded from two initial-selection flags. A
 * tap reports the chosen answer through onClick, then marks that option selected and clears the
 * other, so after any tap at most one is selected. The previews render it in a fixed 180 by 45 dp
 * box in three starting states.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.mobile.classroom.ui.ClassroomUiModel

@Composable
fun RsvpSelectorView(
    onClick: (ClassroomUiModel.RSVP.Answer) -> Unit,
    yesInitiallySelected: Boolean,
    noInitiallySelected: Boolean
) {
    // With no remember keys, the initial flags are read only on first composition, so later
    // changes to them do not reset the selection; the view keeps its own state after that.
    val isYesSelected = remember { mutableStateOf(yesInitiallySelected) }
    val isNoSelected = remember { mutableStateOf(noInitiallySelected) }
    Row {
        // onClick runs before the local state changes, and tapping an already selected option
        // still reports that answer again.
        YesOption(
            onClick = {
                onClick(ClassroomUiModel.RSVP.Answer.YES)
                isYesSelected.value = true
                isNoSelected.value = false
            },
            isYesSelected.value
        )
        Spacer(modifier = Modifier.width(2.dp))
        NoOption(
            onClick = {
                onClick(ClassroomUiModel.RSVP.Answer.NO)
                isNoSelected.value = true
                isYesSelected.value = false
            },
            isNoSelected.value
        )
    }
}

/**
 * Preview with neither option selected; the other two previews start from Yes or No.
 */
@Preview
@Composable
private fun RsvpOptionsNonePreview() {
    Box(
        modifier = Modifier
            .background(Color.Green)
            .size(width = 180.dp, height = 45.dp)
    ) {
        RsvpSelectorView(onClick = {}, yesInitiallySelected = false, noInitiallySelected = false)
    }
}

@Preview
@Composable
private fun RsvpOptionsYesPreview() {
    Box(
        modifier = Modifier
            .background(Color.Green)
            .size(width = 180.dp, height = 45.dp)
    ) {
        RsvpSelectorView(onClick = {}, yesInitiallySelected = true, noInitiallySelected = false)
    }
}

@Preview
@Composable
private fun RsvpOptionsNoPreview() {
    Box(
        modifier = Modifier
            .background(Color.Green)
            .size(width = 180.dp, height = 45.dp)
    ) {
        RsvpSelectorView(onClick = {}, yesInitiallySelected = false, noInitiallySelected = true)
    }
}
