/*
 * Provides the compose popup card and the pieces that go in it: a header with an icon inside a
 * ring, a text body, an input body and a progress body. Popup stacks an optional gradient header,
 * the title, the caller's body and the buttons in a column. It overlays a close button on the top
 * end corner of the enclosing box. Callers pass the body and header as BoxScope lambdas, so they
 * can align content within the slot Popup gives them. All colors and text styles come from
 * M360Theme, so every piece must be composed inside it.
 */
package com.m360.android.design.compose.popup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

/**
 * One button of a popup, drawn in the order of the list.
 */
data class PopupButton(
    val text: String,
    val onClick: () -> Unit,
    val style: M360ButtonStyle,
)

/**
 * A rounded card: an optional header over a gradient, the title, the body, then the buttons. A
 * close button is drawn only when onClose is given.
 */
@Composable
fun Popup(
    title: String,
    modifier: Modifier = Modifier,
    buttonList: List<PopupButton>,
    body: @Composable BoxScope.() -> Unit,
    onClose: (() -> Unit)? = null,
    header: (@Composable BoxScope.() -> Unit)? = null,
) {
    /**
     * One 8 dp rounding is used for the card background. The header repeats the same radius on its
     * top corners only, so its gradient does not show past the card's corners.
     */
    val shape = RoundedCornerShape(8.dp)
    /**
     * The outer Box lets the close button overlap the column instead of taking a row of its own.
     * The caller's modifier sets the card's size and position, and the white rounded background is
     * drawn within those bounds.
     */
    Box(modifier = modifier.background(M360Theme.colors.backgroundWhite, shape)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without a header, the title sits at the top of the card, separated from the edge
            // only by its own 24 dp top padding.
            if (header != null) {
                // The header slot spans the full width with 24 dp padding around its content. Its
                // gradient runs from popupGradientStart at the top to popupGradientEnd at the
                // bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(M360Theme.colors.popupGradientStart, M360Theme.colors.popupGradientEnd),
                            ),
                            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                        )
                        .padding(24.dp),
                    contentAlignment = Alignment.Center,
                    content = header,
                )
            }
            // Only the start, end and top sides are padded here, because the body box below
            // supplies the 24 dp gap under the title.
            Text(
                text = title,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp),
                color = M360Theme.colors.onBackgroundNight,
                style = M360Theme.typography.titleSmallRegular,
                textAlign = TextAlign.Center,
            )
            // The body slot fills the card width with 24 dp on every side, so body content such as
            // TextBody can centre itself across that width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                content = body,
            )
            // An empty buttonList still adds the buttons column, which then takes up only its 24
            // dp bottom padding.
            PopupButtons(buttonList)
        }
        // Drawn after the column, so it sits on top of the header or title rather than underneath
        // them. The icon's content description is the popup title.
        if (onClose != null) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = title,
                    tint = M360Theme.colors.onBackgroundSilver,
                )
            }
        }
    }
}

/**
 * Stacks the buttons at full width, 8 dp apart and in list order. The 24 dp side and bottom
 * margins close off the card.
 */
@Composable
private fun PopupButtons(buttonList: List<PopupButton>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each button keeps its own onClick and style. Popup adds no dismiss behaviour, so closing
        // the popup is up to each callback.
        buttonList.forEach { button ->
            M360Button(
                onClick = button.onClick,
                text = button.text,
                style = button.style,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The icon centred in a white circle, ringed by a full progress circle over its track.
 */
@Composable
fun BoxScope.IconPopupHeader(
    @DrawableRes iconResId: Int,
    progressColor: Color = M360Theme.colors.primary,
    trackColor: Color = M360Theme.colors.onBackgroundAlto,
) {
    // Centred within the header slot. The inner Box layers its children, so the ring, the white
    // disc and the icon share one centre.
    Box(modifier = Modifier.align(Alignment.Center), contentAlignment = Alignment.Center) {
        // A progress of 1f draws a complete 72 dp ring that never animates. It gives the look of a
        // finished progress circle around the icon.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.size(72.dp),
            color = progressColor,
            backgroundColor = trackColor,
        )
        // The 60 dp white disc covers the centre of the 72 dp ring, leaving (72 - 60) / 2 = 6 dp
        // on each side where the ring shows through.
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(M360Theme.colors.backgroundWhite, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The 32 dp icon is tinted with progressColor, so the icon and the ring change color
            // together.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = progressColor,
            )
        }
    }
}

/**
 * Draws centred paragraph text across the full body width; PopupDialogFragment uses it for its
 * description and link.
 */
@Composable
fun TextBody(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = M360Theme.colors.onBackgroundStar,
        style = M360Theme.typography.paragraphBigRegular,
        textAlign = TextAlign.Center,
    )
}

/**
 * A text field: each edit goes to onValueChange, and onDone is called with the keyboard action.
 */
@Composable
fun InputBody(
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    hint: String,
) {
    // The field keeps its own text, starting empty. remember keeps the text across recompositions,
    // but it is lost when InputBody leaves composition. Callers only receive the text through
    // onValueChange.
    var value by remember { mutableStateOf("") }
    // Each edit updates the local state first, so the field redraws with the new text, and then
    // reports the same string to onValueChange.
    TextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange(it)
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(hint) },
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onDone() }),
        singleLine = true,
    )
}

/**
 * A determinate bar for a progress between 0 and 1, an indeterminate one for null.
 */
@Composable
fun ProgressBody(progress: Float?) {
    // For example, 0.25 fills a quarter of the bar, while null shows the looping indeterminate
    // animation. Both branches use the same colors, so switching between null and a value changes
    // only the motion.
    if (progress != null) {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth(),
            color = M360Theme.colors.primary,
            backgroundColor = M360Theme.colors.onBackgroundAlto,
        )
    } else {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = M360Theme.colors.primary,
            backgroundColor = M360Theme.colors.onBackgroundAlto,
        )
    }
}

/**
 * Two sample buttons shared by the previews.
 */
internal val buttonList = listOf(
    PopupButton("I like it", {}, M360ButtonStyle.Primary),
    PopupButton("Not now", {}, M360ButtonStyle.Tertiary),
)
