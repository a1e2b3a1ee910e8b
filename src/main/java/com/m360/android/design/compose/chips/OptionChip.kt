/*
 * Draws a small white chip with rounded corners from an OptionChipUiModel: an optional icon, then
 * optional text, in one row. OptionChip works out one tint and shares it between the icon and the
 * text. It builds the label with the bold part first and the normal part after it, and drops the
 * text when both parts are missing. The previews render the chip inside M360Theme with only an
 * icon, only text, and both.
 */
package com.m360.android.design.compose.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.design.R as IconsR
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.compose.theme.toCompose
import com.m360.mobile.design.OptionChipUiModel

@Composable
fun OptionChip(
    uiModel: OptionChipUiModel,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the 6dp inset sits inside the white rounded
    // fill; swapping them would put the padding outside the background.
    val rowModifier = modifier
        .background(M360Theme.colors.backgroundWhite, RoundedCornerShape(4.dp))
        .padding(6.dp)

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // A null model tint falls back to the theme star colour, so the icon and text always share
        // one colour.
        val chipTint = uiModel.tint?.toCompose() ?: M360Theme.colors.onBackgroundStar

        // For example, boldText "12" with normalText null gives "12" in weight W600; when both are
        // null the string is empty.
        val text = buildAnnotatedString {
            uiModel.boldText?.let {
                withStyle(SpanStyle(fontWeight = FontWeight.W600)) {
                    append(it)
                }
            }
            uiModel.normalText?.let { append(it) }
        }

        // The icon is emitted before the text, so it sits on the left of the row.
        uiModel.icon?.let {
            ChipIcon(
                painterResource(it),
                chipTint,
            )
        }

        // An empty Text would still be a Row child, so spacedBy would add a 6dp gap after an
        // icon-only chip.
        if (text.isNotEmpty()) {
            ChipText(text, chipTint)
        }
    }
}

@Composable
private fun ChipIcon(
    painter: Painter,
    tint: Color,
) {
    // A null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .height(14.dp)
            .width(14.dp),
        tint = tint,
    )
}

@Composable
private fun ChipText(
    text: AnnotatedString,
    tint: Color,
) {
    // maxLines 1 keeps the chip one line high; longer text is cut off.
    Text(
        text = text,
        color = tint,
        maxLines = 1,
        style = M360Theme.typography.paragraphSmallRegular,
    )
}

/**
 * The previews cover each case OptionChip handles: icon only, text only, and both.
 */
@Preview
@Composable
private fun IconOptionChip() {
    M360Theme {
        OptionChip(
            uiModel = OptionChipUiModel(
                icon = IconsR.drawable.ic_un_heart_l,
            ),
        )
    }
}

@Preview
@Composable
private fun TextOptionChip() {
    M360Theme {
        OptionChip(
            uiModel = OptionChipUiModel(
                boldText = "12",
            ),
        )
    }
}

@Preview
@Composable
private fun IconAndTextOptionChip() {
    M360Theme {
        OptionChip(
            uiModel = OptionChipUiModel(
                boldText = "12",
                icon = IconsR.drawable.ic_un_heart_l,
            ),
        )
    }
}
