/*
 * Lays out an RSVP row, with the title on the left and the yes/no selector on the right. The
 * selector's taps go straight to the model's onAnswer.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.ui.ClassroomUiModel

/**
 * The RSVP question with its yes/no selector, starting on the learner's current reply.
 */
@Composable
fun RsvpView(modifier: Modifier = Modifier, rsvp: ClassroomUiModel.RSVP) {
    // SpaceBetween pushes the title and the selector to opposite edges of the full width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = rsvp.title, color = M360Theme.colors.grey4, style = M360Theme.typography.paragraphSmallSemibold)
        RsvpSelectorView(
            onClick = rsvp.onAnswer,
            yesInitiallySelected = rsvp.currentReply == ClassroomUiModel.RSVP.Answer.YES,
            noInitiallySelected = rsvp.currentReply == ClassroomUiModel.RSVP.Answer.NO,
        )
    }
}

/**
 * Where an RSVP option sits in its segmented row; decides which corners are rounded.
 */
enum class Position { Leading, Center, Trailing }
