/*
 * Draws a session summary card with Jetpack Compose. SessionCard wraps a Material Card around a
 * column that stacks several sections: SessionView for the title and start timing, an optional
 * remaining-seats row, one divided ClassroomInSessionView per classroom, and an optional
 * full-width action button. SessionView can also be used alone to show the title, a calendar icon,
 * either an already-started label or a starts-in label with countdown text, and the date. All data
 * arrives as parameters, and the only value shared between sections is remainingSeats, which both
 * controls the seats row and decides whether the button is enabled.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.theme.M360Theme

/**
 * The seats row appears only when remainingSeats is non-null, and the button only when actionTitle
 * is non-null. An empty classrooms list, the default, adds no dividers or classroom rows.
 */
@Composable
fun SessionCard(
    title: String,
    hasStarted: Boolean,
    timeBeforeStartingText: String?,
    date: String,
    remainingSeats: Int?,
    modifier: Modifier = Modifier,
    actionTitle: String? = null,
    actionTextColor: Color? = null,
    actionBackgroundColor: Color? = null,
    action: () -> Unit = {},
    classrooms: List<ClassroomInSessionUiModel> = emptyList()
) {
    // Padding is applied before fillMaxWidth, so the small end and bottom gap lies outside the
    // card's surface.
    Card(
        modifier = modifier
            .padding(end = 1.dp, bottom = 3.dp)
            .fillMaxWidth(),
        elevation = 1.dp
    ) {
        Column {
            SessionView(
                title = title,
                hasStarted = hasStarted,
                timeBeforeStartingText = timeBeforeStartingText,
                date = date,
                modifier = Modifier.padding(16.dp)
            )
            if (remainingSeats != null) {
                RemainingSeatsView(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    remainingSeats
                )
            }
            // Each classroom gets a divider above it, so even the first classroom is set apart
            // from the session or seats section above.
            classrooms.forEach { classroom ->
                Divider(
                    color = M360Theme.colors.alto,
                    thickness = 1.dp
                )
                ClassroomInSessionView(
                    classroom,
                    modifier = Modifier.padding(16.dp)
                )
            }
            // Without explicit colors, the button falls back to white text on the theme's star
            // color.
            if (actionTitle != null) {
                // The button is disabled only when the seat count is known to be exactly zero. A
                // null count stays enabled because no limit is shown, 0 disables it, and 3 enables
                // it.
                M360Button(
                    onClick = action,
                    text = actionTitle,
                    textColor = (actionTextColor ?: M360Theme.colors.white),
                    backgroundColor = (actionBackgroundColor ?: M360Theme.colors.star),
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    isEnabled = remainingSeats == null || remainingSeats != 0
                )
            }
        }
    }
}

@Composable
fun SessionView(
    title: String,
    hasStarted: Boolean,
    timeBeforeStartingText: String?,
    date: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = M360Theme.colors.night,
            style = M360Theme.typography.titleSmallRegular
        )
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = stringResource(R.string.content_description_calendar_icon),
                colorFilter = ColorFilter.tint(M360Theme.colors.silver)
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // A started session shows a single label and ignores timeBeforeStartingText.
                // Otherwise the starts-in label is followed by the countdown text.
                if (hasStarted) {
                    Text(
                        text = stringResource(id = R.string.alreadyStarted),
                        color = M360Theme.colors.night,
                        style = M360Theme.typography.subtitleSemibold
                    )
                } else {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = stringResource(id = R.string.startsIn),
                            color = M360Theme.colors.star,
                            style = M360Theme.typography.subtitleRegular
                        )
                        // A null countdown renders as empty text, so the starts-in label still
                        // appears, followed by an empty 4dp-padded slot.
                        Text(
                            text = timeBeforeStartingText ?: "",
                            modifier = Modifier.padding(start = 4.dp),
                            color = M360Theme.colors.night,
                            style = M360Theme.typography.subtitleSemibold
                        )
                    }
                }
                // The date is shown in both branches, under either the started label or the
                // countdown row.
                Text(
                    text = date,
                    modifier = Modifier.padding(top = 4.dp),
                    color = M360Theme.colors.star,
                    style = M360Theme.typography.subtitleRegular
                )
            }
        }
    }
}

@Composable
private fun RemainingSeatsView(modifier: Modifier = Modifier, remainingSeats: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The people icon has a null content description, so accessibility services skip it and
        // read only the seat text beside it.
        Image(painter = painterResource(id = R.drawable.ic_people), contentDescription = null)
        // The count is passed twice, once to choose the plural form and once as the format
        // argument. For example, 1 selects the singular form and fills in 1, while 4 selects the
        // plural form and fills in 4.
        Text(
            text = pluralStringResource(
                R.plurals.session_remaining_seats,
                remainingSeats,
                remainingSeats
            ),
            modifier = Modifier.padding(start = 12.dp),
            color = M360Theme.colors.star,
            style = M360Theme.typography.subtitleRegular
        )
    }
}

@Preview
@Composable
fun SessionPreview() {
    M360Theme {
    }
}
