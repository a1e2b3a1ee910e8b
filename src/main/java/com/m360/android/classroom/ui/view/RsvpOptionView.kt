/*
 * Draws one segment of an RSVP choice bar: a clickable chip with a tinted icon and an upper-cased
 * label, whose colors flip when selected and whose corners are rounded only on the side its
 * Position names. YesOption and NoOption fix the icon, text and Leading or Trailing position, so
 * placing them in a Row gives a bar rounded at both outer ends, with any Center segment square
 * between them. The chips hold no state: the caller passes selected and reacts in onClick. The
 * previews render single chips and two- and three-segment bars.
 */
package com.m360.android.classroom.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme
import java.util.Locale

/**
 * Stateless chip: the caller must recompose with a new selected value for the colors to change,
 * since clicking only invokes onClick.
 */
@Composable
fun RsvpOptionView(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    @StringRes buttonText: Int,
    position: Position,
    selected: Boolean
) {
    // Clip comes before clickable and background so the click ripple and the fill both follow the
    // rounded shape. The height is set before the padding, so content gets 36 - 2*8 = 20dp, which
    // matches the 20dp icon.
    Box(
        modifier = Modifier
            .clip(position.buildRoundedCornerShape())
            .clickable(onClick = onClick)
            .background(color = if (selected) M360Theme.colors.blueSky else M360Theme.colors.alto)
            .height(36.dp)
            .padding(vertical = 8.dp, horizontal = 20.dp)
    ) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Selected chips show a white icon on blueSky; unselected chips show a blueSky icon on
            // alto.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(color = if (selected) M360Theme.colors.white else M360Theme.colors.blueSky)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Locale.ROOT keeps the upper-casing the same on every device locale instead of
            // following locale-specific case rules.
            Text(
                stringResource(buttonText).uppercase(Locale.ROOT),
                color = if (selected) M360Theme.colors.white else M360Theme.colors.blueSky,
                style = M360Theme.typography.paragraphSmallSemibold
            )
        }
    }
}

/**
 * The Leading position rounds only the start corners, so this chip is meant to sit first in a bar.
 * The default no-op onClick lets previews omit a handler.
 */
@Composable
internal fun YesOption(onClick: () -> Unit = {}, selected: Boolean) {
    RsvpOptionView(
        onClick = onClick,
        icon = R.drawable.ic_check_circle,
        buttonText = R.string.classroom_slot_rsvp_yes,
        position = Position.Leading,
        selected = selected
    )
}

/**
 * The Trailing position rounds only the end corners, so this chip is meant to close a bar.
 */
@Composable
internal fun NoOption(onClick: () -> Unit = {}, selected: Boolean) {
    RsvpOptionView(
        onClick = onClick,
        icon = R.drawable.ic_cross_circle_red,
        buttonText = R.string.classroom_slot_rsvp_no,
        position = Position.Trailing,
        selected = selected
    )
}

@Preview
@Composable
private fun YesNotSelectedPreview() {
    Row(
        modifier = Modifier
            .background(color = Color.Green)
            .size(180.dp, 45.dp),
        verticalAlignment = Alignment.Top
    ) {
        YesOption(selected = false)
    }
}

@Preview
@Composable
private fun NoNotSelectedPreview() {
    Row(
        modifier = Modifier
            .background(color = Color.Green)
            .size(180.dp, 45.dp),
        verticalAlignment = Alignment.Top
    ) {
        NoOption(selected = false)
    }
}

@Preview
@Composable
private fun RsvpOptionYesSelectedPreview() {
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .size(180.dp, 45.dp),
        verticalAlignment = Alignment.Top
    ) {
        YesOption(selected = true)
    }
}

@Preview
@Composable
private fun RsvpOptionNoSelectedPreview() {
    Row(
        modifier = Modifier
            .background(color = Color.Green)
            .size(180.dp, 45.dp),
        verticalAlignment = Alignment.Top
    ) {
        NoOption(selected = true)
    }
}

@Preview
@Composable
private fun RsvpOptionTwoOptionsPreview() {
    // The 2dp spacer lets the black Row background show through as a divider between segments.
    Row(
        modifier = Modifier
            .background(color = Color.Black)
            .size(180.dp, 36.dp),
        verticalAlignment = Alignment.Top
    ) {
        YesOption(selected = false)
        Spacer(modifier = Modifier.width(2.dp))
        NoOption(selected = false)
    }
}

@Preview
@Composable
private fun RsvpOptionThreeOptionsPreview() {
    Row(
        modifier = Modifier
            .background(color = Color.Black)
            .size(300.dp, 36.dp),
        verticalAlignment = Alignment.Top
    ) {
        YesOption(selected = true)
        Spacer(modifier = Modifier.width(2.dp))
        // A Center segment uses square corners on all sides, so it fits between the Leading and
        // Trailing chips.
        RsvpOptionView(
            onClick = {},
            icon = R.drawable.ic_question,
            buttonText = R.string.optional,
            position = Position.Center,
            selected = false
        )
        Spacer(modifier = Modifier.width(2.dp))
        NoOption(selected = false)
    }
}

/**
 * Gives an 8dp radius on the outer side only: start corners for Leading, end corners for Trailing,
 * none for Center.
 */
private fun Position.buildRoundedCornerShape(): RoundedCornerShape {
    return when (this) {
        Position.Leading -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp)
        Position.Center -> RoundedCornerShape(topStart = 0.dp, bottomStart = 0.dp, topEnd = 0.dp, bottomEnd = 0.dp)
        Position.Trailing -> RoundedCornerShape(topStart = 0.dp, bottomStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp)
    }
}
