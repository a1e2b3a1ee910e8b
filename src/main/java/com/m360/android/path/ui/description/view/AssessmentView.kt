/*
 * Draws one card for an assessment step from plain strings and a colour, so the caller decides
 * both the score text and its colour. The title and optional description stack on the left, and
 * the score sits on the right of the same row.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme

/**
 * An assessment step: its title and description, the learner's score in the score colour.
 */
@Composable
fun AssessmentView(
    title: String,
    description: String?,
    score: String,
    scoreColor: Color,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier) {
        Row(modifier = Modifier.padding(16.dp)) {
            // The weight makes the text column take all the width the score does not need, which
            // keeps the score at the card's end however long the title is.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = M360Theme.typography.paragraphBigBold, color = M360Theme.colors.onBackgroundNight)
                // With no description, only the title is drawn.
                description?.let {
                    Text(text = it, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundStar)
                }
            }
            // Keeps an 8dp gap between long text and the score.
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = score, style = M360Theme.typography.paragraphBigBold, color = scoreColor)
        }
    }
}
