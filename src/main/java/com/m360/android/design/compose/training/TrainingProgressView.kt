/*
 * Maps a TrainingProgress to one of three renderings. Progress becomes a full-width linear bar in
 * theme colours. Status becomes a row with an optional tinted icon and a label. Null draws
 * nothing. A Status colour comes from the shared model and is converted once per composition, then
 * used for both the icon and the text.
 */
package com.m360.android.design.compose.training

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.compose.theme.toCompose
import com.m360.mobile.design.TrainingProgress

/**
 * A progress bar for Progress, an optional icon and a coloured text for Status; nothing for null.
 */
@Composable
fun TrainingProgressView(
    progress: TrainingProgress?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to whichever branch draws. For Progress, percent is converted to
    // Float before dividing, so the fraction is never cut to 0 by integer division.
    when (progress) {
        is TrainingProgress.Progress -> LinearProgressIndicator(
            progress = progress.percent.toFloat() / TrainingProgress.MAX_PROGRESS_VALUE,
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp),
            color = M360Theme.colors.primary,
            backgroundColor = M360Theme.colors.onBackgroundAlto,
        )

        is TrainingProgress.Status -> {
            // Converts the shared-model colour to a Compose Color once, so the icon and the text
            // get the same value.
            val color = progress.color.toCompose()
            Row(
                modifier = modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // With a null icon the Row holds only the Text, and spacedBy adds no 4.dp gap
                // before it.
                progress.icon?.let {
                    // A null contentDescription marks the icon as decorative; the text next to it
                    // carries the meaning.
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = color,
                    )
                }
                // Uses the same colour as the icon, with the theme's small semibold paragraph
                // style.
                Text(
                    text = progress.text,
                    color = color,
                    style = M360Theme.typography.paragraphSmallSemibold,
                )
            }
        }

        // Null composes nothing, so this view takes no space in the caller's layout.
        null -> Unit
    }
}
