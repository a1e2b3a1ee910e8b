/*
 * Renders a themed Material button with uppercase, centered text, no shadow and 8dp rounded
 * corners. The style-based overload fills in any color not passed to it from M360Theme, using
 * private extension functions on M360ButtonStyle. It then delegates to the color-based overload,
 * which builds the Material Button. When disabled, the background switches to the theme's
 * backgroundGallery and the text to onBackgroundBairro, whatever colors were supplied. The three
 * Basic functions wrap an empty Surface in M360Theme(true).
 */
package com.m360.android.design.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.theme.M360Theme

@Composable
fun M360Button(
    onClick: () -> Unit,
    text: String,
    style: M360ButtonStyle,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    textColor: Color? = null,
    backgroundColor: Color? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 32.dp, vertical = 16.dp)
) {
    // Explicit colors take priority over the style. For example, passing only backgroundColor with
    // Secondary gives the custom background and onButtonSecondary text.
    M360Button(
        onClick = onClick,
        text = text,
        textColor = textColor ?: style.textColor(),
        backgroundColor = backgroundColor ?: style.backgroundColor(),
        modifier = modifier,
        isEnabled = isEnabled,
        contentPadding = contentPadding
    )
}

@Composable
fun M360Button(
    onClick: () -> Unit,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 32.dp, vertical = 16.dp)
) {
    val shape = RoundedCornerShape(8.dp)
    val colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = M360Theme.colors.backgroundGallery
    )
    // Both default and pressed elevation are zero, so the button stays flat and shows no shadow
    // when pressed.
    val elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        elevation = elevation,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        Text(
            text = text.uppercase(),
            color = if (isEnabled) textColor else M360Theme.colors.onBackgroundBairro,
            style = M360Theme.typography.actionSemibold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun M360ButtonStyle.backgroundColor(): Color {
    // The when covers every enum entry, so adding a style needs a new branch here and in
    // textColor.
    return when (this) {
        M360ButtonStyle.Primary -> M360Theme.colors.buttonPrimary
        M360ButtonStyle.Secondary -> M360Theme.colors.buttonSecondary
        M360ButtonStyle.Tertiary -> M360Theme.colors.buttonTertiary
    }
}

@Composable
private fun M360ButtonStyle.textColor(): Color {
    return when (this) {
        M360ButtonStyle.Primary -> M360Theme.colors.onButtonPrimary
        M360ButtonStyle.Secondary -> M360Theme.colors.onButtonSecondary
        M360ButtonStyle.Tertiary -> M360Theme.colors.onButtonTertiary
    }
}

@Composable
fun BasicPrimaryButton() {
    M360Theme(true) {
        Surface {
        }
    }
}

@Composable
fun BasicSecondaryButton() {
    M360Theme(true) {
        Surface {
        }
    }
}

@Composable
fun BasicTertiaryButton() {
    M360Theme(true) {
        Surface {
        }
    }
}
