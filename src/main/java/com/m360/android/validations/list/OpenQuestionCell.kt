/*
 * Renders one tappable row for an open question: a circular user portrait, a one-line title over a
 * one-line subtitle, and an optional tinted result icon at the end. Tapping anywhere in the row
 * passes the row's id to onSelected. The private Title, Subtitle and ResultIcon helpers take their
 * styles from M360Theme, and the preview wraps the cell in that theme.
 */
package com.m360.android.validations.list

import com.m360.android.validations.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.user.ui.image.UserPortraitView
import com.m360.mobile.user.ui.image.UserPortrait

@Composable
fun OpenQuestionCell(
    id: String,
    userPortrait: UserPortrait,
    subtitle: String,
    title: String,
    @DrawableRes resultIcon: Int?,
    resultIconColor: Color?,
    onSelected: (String) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(end = 16.dp)
            .clickable {
                // Only the id is passed back, so callers must look up the matching item
                // themselves.
                onSelected(id)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the 30dp circle sits inside a 16dp margin, and the white
        // border and shadow follow that circle.
        UserPortraitView(
            userPortrait,
            subtitle,
            Modifier
                .padding(16.dp)
                .size(30.dp)
                .border(BorderStroke(2.dp, Color.White), CircleShape)
                .shadow(2.dp, CircleShape)
        )
        // The weight makes the text column take whatever width the portrait and icon leave, so
        // long text is cut short instead of pushing the icon out of the row.
        Column(Modifier.weight(1f)) {
            Title(title)
            Subtitle(subtitle)
        }
        // The icon appears only when both resultIcon and resultIconColor are non-null; if either
        // is null, the text column takes the freed space.
        resultIcon?.let {
            resultIconColor?.let { ResultIcon(resultIcon, it) }
        }
    }
}

@Composable
private fun ResultIcon(
    @DrawableRes drawable: Int,
    iconColor: Color,
    modifier: Modifier = Modifier
) {
    // The null contentDescription marks the icon as decorative for accessibility, and the tint
    // paints the drawable in iconColor.
    Image(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = modifier
            .padding(start = 16.dp)
            .size(16.dp),
        colorFilter = ColorFilter.tint(iconColor)
    )
}

@Composable
private fun Title(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier,
        style = M360Theme.typography.paragraphSmallBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun Subtitle(subtitle: String, modifier: Modifier = Modifier) {
    // Like the title, the subtitle is limited to one line and ends with an ellipsis when too long.
    Text(
        text = subtitle,
        modifier = modifier,
        style = M360Theme.typography.paragraphSmallRegular,
        color = M360Theme.colors.blueSky,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Preview
@Composable
private fun OpenQuestionCellPreview() {
    M360Theme {
        OpenQuestionCell(
            id = "",
            userPortrait = UserPortrait("Jane Doe", ""),
            subtitle = "Diplay this cell",
            title = "Jane Doe",
            resultIcon = R.drawable.ic_checkmark_dimensions,
            resultIconColor = Color.Red,
            onSelected = {}
        )
    }
}
