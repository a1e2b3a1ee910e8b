/*
 * Draws rounded, coloured message banners with an optional action, plus a wrapper that animates
 * any banner in and out. Banner puts the message and the action on one row, while ExtendedBanner
 * stacks an optional title, message and action in a column with an optional close icon beside it.
 * Both use Modifier.banner for the outer margin, full width and rounded background. Both also use
 * private text helpers that take their colours from BannerStyle and their type styles from
 * M360Theme. AnimatedBanner only shows or hides; the caller supplies the content and toggles
 * isVisible.
 */
package com.m360.android.design.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme

/**
 * The content is composed while visible or while the exit animation runs, and it leaves
 * composition once the exit finishes.
 */
@Composable
fun AnimatedBanner(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    banner: @Composable () -> Unit,
) {
    // The offset lambdas get the content height, so a 120 px banner slides in from 60 px below
    // while fading in, and leaves the same way.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }),
    ) {
        banner()
    }
}

/**
 * The action text appears only when actionText is non-null, and onAction fires only when that text
 * is tapped.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    messageText: String,
    actionText: String? = null,
    onAction: () -> Unit = {},
    style: BannerStyle = BannerStyle.default(),
) {
    // Modifier order matters here: the caller's modifier comes first, then the 16 dp margin and
    // background from banner(), then this 16 dp inner padding inside the coloured shape, so the
    // text sits 32 dp in from the caller's bounds.
    Row(
        modifier = modifier
            .banner(style)
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        MessageText(messageText, style)
        // An empty actionText still renders an empty, clickable text.
        if (actionText != null) ActionButton(actionText, style, onAction)
    }
}

/**
 * Every part is optional; with all texts null and no onClose, only the column's 16 dp padding
 * remains, giving an empty rounded box about 32 dp tall.
 */
@Composable
fun ExtendedBanner(
    modifier: Modifier = Modifier,
    titleText: String? = null,
    messageText: String? = null,
    actionText: String? = null,
    onAction: () -> Unit = {},
    onClose: (() -> Unit)? = null,
    style: BannerStyle = BannerStyle.default(),
) {
    Box(
        modifier = modifier.banner(style),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the column all the width the close button leaves, so long text
            // wraps instead of pushing the icon off the edge.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Children appear in this fixed order, and spacedBy adds 16 dp only between the
                // ones present.
                if (titleText != null) TitleText(titleText, style)
                if (messageText != null) MessageText(messageText, style)
                if (actionText != null) ActionButton(actionText, style, onAction)
            }
            // Without onClose, the column fills the whole row width.
            if (onClose != null) CloseButton(onClose, style)
        }
    }
}

/**
 * Padding is applied before background, so the 16 dp margin lies outside the coloured shape, and
 * fillMaxWidth spans the parent width.
 */
private fun Modifier.banner(style: BannerStyle) = padding(16.dp)
    .fillMaxWidth()
    .background(
        color = style.backgroundColor,
        shape = RoundedCornerShape(8.dp),
    )

/**
 * The RowScope receiver lets the button call align(Alignment.Top) inside the row, which pins the
 * icon to the top next to a tall column.
 */
@Composable
private fun RowScope.CloseButton(
    onClose: () -> Unit,
    style: BannerStyle,
) {
    IconButton(
        modifier = Modifier.align(Alignment.Top),
        onClick = onClose,
    ) {
        // The icon uses textColor so it matches the banner text on the same background.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = style.textColor,
        )
    }
}

@Composable
private fun TitleText(
    titleText: String,
    style: BannerStyle,
) {
    Text(
        text = titleText,
        color = style.textColor,
        style = M360Theme.typography.paragraphBigBold,
    )
}

@Composable
private fun MessageText(
    messageText: String,
    style: BannerStyle,
) {
    Text(
        text = messageText,
        color = style.textColor,
        style = M360Theme.typography.paragraphSmallRegular,
    )
}

/**
 * The label is upper-cased at display time, so "Réessayer" shows as "RÉESSAYER". Only the text's
 * own bounds are clickable.
 */
@Composable
private fun ActionButton(
    actionText: String,
    style: BannerStyle,
    onAction: () -> Unit,
) {
    Text(
        text = actionText.uppercase(),
        color = style.actionColor,
        modifier = Modifier.clickable { onAction() },
        style = M360Theme.typography.paragraphSmallSemibold,
    )
}

/**
 * The preview wraps the banner in M360Theme because the text helpers read M360Theme.typography.
 */
@Preview
@Composable
private fun BannerPreview() {
    M360Theme {
        Banner(
            modifier = Modifier.padding(16.dp),
            messageText = "Ut convallis accumsan dolor ut tellus congue. Erat elit velit senectus aliq",
            actionText = "Réessayer",
        )
    }
}

/**
 * The ExtendedBanner previews cover each mix of title, message and action, always with a close
 * button.
 */
@Preview
@Composable
private fun ExtendedBannerAllPreview() {
    M360Theme {
        ExtendedBanner(
            modifier = Modifier.padding(16.dp),
            titleText = "Décembre 2025",
            messageText = "Des notes vous attendent  ! N'hésitez pas à envoyer la version anglaise de votre article si vous êtes une femme de plume. (8 termes valables)",
            actionText = "Envoyer mes notes !",
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun ExtendedBannerTitleMessagePreview() {
    M360Theme {
        ExtendedBanner(
            modifier = Modifier.padding(16.dp),
            titleText = "Décembre 2025",
            messageText = "Des notes vous attendent  ! N'hésitez pas à envoyer la version anglaise de votre article si vous êtes une femme de plume. (8 termes valables)",
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun ExtendedBannerTitleActionPreview() {
    M360Theme {
        ExtendedBanner(
            modifier = Modifier.padding(16.dp),
            titleText = "Décembre 2025",
            actionText = "Envoyer mes notes !",
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun ExtendedBannerMessageActionPreview() {
    M360Theme {
        ExtendedBanner(
            modifier = Modifier.padding(16.dp),
            messageText = "Des notes vous attendent  ! N'hésitez pas à envoyer la version anglaise de votre article si vous êtes une femme de plume. (8 termes valables)",
            actionText = "Envoyer mes notes !",
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun ExtendedBannerTitlePreview() {
    M360Theme {
        ExtendedBanner(
            modifier = Modifier.padding(16.dp),
            titleText = "Décembre 2025",
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun ExtendedBannerMessagePreview() {
    M360Theme {
        ExtendedBanner(
            modifier = Modifier.padding(16.dp),
            messageText = "Des notes vous attendent  ! N'hésitez pas à envoyer la version anglaise de votre article si vous êtes une femme de plume. (8 termes valables)",
            onClose = {},
        )
    }
}

/**
 * This preview shows the case with only an action, so the column holds one child and no spacing
 * applies.
 */
@Preview
@Composable
private fun ExtendedBannerActionPreview() {
    M360Theme {
        ExtendedBanner(
            modifier = Modifier.padding(16.dp),
            actionText = "Envoyer mes notes !",
            onClose = {},
        )
    }
}
