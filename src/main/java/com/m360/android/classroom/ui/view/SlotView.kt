/*
 * Draws one classroom slot with Compose. It shows a title, a date row, a location row whose button
 * treats the address as either virtual or in-person, and an optional status that is either a
 * tappable button or a coloured label. When an RSVP model is given, a full-width divider and the
 * RSVP view follow. SlotView reads every value from the Slot model and hands each row to a private
 * helper, passing the LocationNavigator down unchanged to LocationButton. The previews at the end
 * build sample Slot models through buildSlotUiModelForPreview and wrap them in M360Theme.
 */
package com.m360.android.classroom.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.compose.theme.toCompose
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.ClassroomUiModel

//region SlotView
@Composable
fun SlotView(
    uiModel: ClassroomUiModel.Slot,
    rsvp: ClassroomUiModel.RSVP?,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // The outer column adds only top padding to the caller's modifier and no side padding, so the
    // divider below can run edge to edge while the content inside keeps 16dp sides.
    Column(
        modifier = modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Title, date, location and status are spaced 8dp apart here; the status adds its own top
        // padding on top of this gap.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiModel.title,
                color = M360Theme.colors.grey4,
                style = M360Theme.typography.paragraphSmallBold,
            )

            IconAndText(
                icon = R.drawable.ic_clock,
                contentDescription = R.string.content_description_dates,
                text = uiModel.date,
            )

            // A null addressIcon falls back to the pin drawable. isHyperlink is passed through so
            // the helper can choose which kind of location the button gets.
            IconAndLocationButton(
                icon = uiModel.addressIcon ?: R.drawable.ic_pin_location,
                contentDescription = R.string.content_description_location,
                text = uiModel.address,
                isHyperlink = uiModel.isHyperlink,
                locationNavigator = locationNavigator,
            )

            // With a null state the status row is left out entirely, and the 8dp gap that would
            // sit before it goes too.
            uiModel.state?.let {
                StatusView(it)
            }
        }

        // Both branches start with the same 16dp gap. Without an RSVP that gap is all the bottom
        // space. With one, the stack below it is 16dp, a 1dp divider, 8dp, the RSVP view and 8dp.
        if (rsvp == null) {
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(16.dp))
            // The divider is 1dp high in the alto colour. It sits outside the padded inner column,
            // so it fills the full width of the outer column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(M360Theme.colors.alto)
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The RSVP view gets the same 16dp horizontal padding as the inner column, so its
            // content lines up with the title and the rows.
            RsvpView(
                modifier = Modifier.padding(horizontal = 16.dp),
                rsvp = rsvp
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

// endregion

//region Icon+Text
@Composable
private fun IconAndText(
    @DrawableRes icon: Int,
    @StringRes
    contentDescription: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the icon level with the first line when a long date wraps onto several
    // lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 20dp silver-tinted icon and the 10dp text offset match the location row, so the date
        // text and the address button start at the same x position.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = contentDescription),
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(M360Theme.colors.silver),
        )

        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            color = M360Theme.colors.grey12,
            style = M360Theme.typography.paragraphSmallRegular,
        )
    }
}

//endregion

//region Icon+Button
@Composable
private fun IconAndLocationButton(
    @DrawableRes icon: Int,
    @StringRes
    contentDescription: Int,
    text: String,
    isHyperlink: Boolean = false,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = contentDescription),
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(M360Theme.colors.silver)
        )

        // The address text always reaches the button; only the wrapper changes. For example,
        // isHyperlink = true with text "x" yields Location.Virtual("x"), and false yields
        // Location.InPerson("x").
        LocationButton(
            location = when {
                isHyperlink -> Location.Virtual(text)
                else -> Location.InPerson(text)
            },
            locationNavigator = locationNavigator,
            modifier = Modifier.padding(start = 10.dp),
        )
    }
}

//endregion

//region StatusView
@Composable
private fun StatusView(state: ClassroomUiModel.Slot.State) {
    // Both branches uppercase the label. WithAction renders a button that calls state.onTap, with
    // its colours converted through toCompose(). WithoutAction renders a non-interactive row
    // padded 16dp from the top and 1dp from the start.
    when (state) {
        is ClassroomUiModel.Slot.State.WithAction ->
            M360Button(
                onClick = state.onTap,
                text = state.text.uppercase(),
                textColor = state.textColor.toCompose(),
                backgroundColor = state.backgroundColor.toCompose(),
                modifier = Modifier.padding(top = 8.dp),
            )

        is ClassroomUiModel.Slot.State.WithoutAction ->
            StatusViewWithoutAction(
                icon = state.icon,
                text = state.text.uppercase(),
                color = state.color.toCompose(),
                modifier = Modifier.padding(start = 1.dp, top = 16.dp)
            )
    }
}

/**
 * Draws a passive status: an optional icon and a label, both in the single colour passed in,
 * vertically centred against each other.
 */
@Composable
private fun StatusViewWithoutAction(
    @DrawableRes icon: Int?,
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon skips the image, but the text keeps its 6dp start padding, so the label is
        // still slightly indented when no icon is shown.
        if (icon != null) Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            colorFilter = ColorFilter.tint(color),
        )

        Text(
            text = text,
            modifier = Modifier.padding(start = 6.dp),
            color = color,
            style = M360Theme.typography.paragraphSmallSemibold,
        )
    }
}

//endregion

//region Preview
@Preview(showBackground = true, name = "Icon + Text")
@Composable
private fun IconAndTextPreview() {
    M360Theme {
        IconAndText(
            icon = R.drawable.ic_clock,
            contentDescription = R.string.content_description_dates,
            text = "Du 21 mars au 31 juillet 2020",
            modifier = Modifier.padding(8.dp)
        )
    }
}


/**
 * Fills every Slot field except state with fixed sample values and a non-hyperlink address, so the
 * previews below differ only in state and RSVP.
 */
internal fun buildSlotUiModelForPreview(state: ClassroomUiModel.Slot.State) =
    ClassroomUiModel.Slot(
        title = "Classroom slot",
        date = "Du 21 mars au 31 juillet 2020",
        addressIcon = R.drawable.ic_pin_location,
        address = "Leonardo DaVinci room, 1 sample street, 00000 Sampletown",
        isHyperlink = false,
        state = state,
    )

/**
 * Shows a slot with an action button and no RSVP, so the layout ends with the single 16dp bottom
 * gap. The navigator is built from the preview's LocalContext.
 */
@Preview(showBackground = true, name = "Slot / With Action")
@Composable
private fun SlotWithActionPreview() {
    M360Theme {
        SlotView(
            uiModel = buildSlotUiModelForPreview(
                ClassroomUiModel.Slot.State.WithAction(
                    text = "Register for this classroom",
                    textColor = ClassroomColor.GreenCC2,
                    backgroundColor = ClassroomColor.MintE2F,
                    onTap = { },
                )
            ),
            rsvp = null,
            locationNavigator = ContextLocationNavigator(LocalContext.current),
            modifier = Modifier.padding(8.dp)
        )
    }
}

/**
 * Shows a passive status together with an RSVP whose currentReply is null, which exercises the
 * divider branch.
 */
@Preview(showBackground = true, name = "Slot / Without Action / RSVP")
@Composable
private fun SlotWithoutActionRSVPPreview() {
    M360Theme {
        SlotView(
            uiModel = buildSlotUiModelForPreview(
                ClassroomUiModel.Slot.State.WithoutAction(
                    icon = R.drawable.ic_calendar_check,
                    text = "Registered on 01/01/2020",
                    color = ClassroomColor.GreenCC2,
                )
            ),
            rsvp = ClassroomUiModel.RSVP(
                title = "Can you be there ?",
                currentReply = null,
            ),
            locationNavigator = ContextLocationNavigator(LocalContext.current),
            modifier = Modifier.padding(8.dp)
        )
    }
}

/**
 * Shows the same passive status as the previous preview but with a null RSVP, so the two previews
 * can be compared with and without the RSVP section.
 */
@Preview(showBackground = true, name = "Slot / Without Action")
@Composable
private fun SlotWithoutActionPreview() {
    M360Theme {
        SlotView(
            uiModel = buildSlotUiModelForPreview(
                ClassroomUiModel.Slot.State.WithoutAction(
                    icon = R.drawable.ic_calendar_check,
                    text = "Registered on 01/01/2020",
                    color = ClassroomColor.GreenCC2,
                )
            ),
            rsvp = null,
            locationNavigator = ContextLocationNavigator(LocalContext.current),
            modifier = Modifier.padding(8.dp)
        )
    }
}
//endregion
