/*
 * Draws the home screen's top app bar. The middle shows either a centred one-line title, when a
 * group id is present, or the app logo centred in the title slot when it isn't. A menu button sits
 * on the left, and a tappable user portrait sits on the right when one is supplied. Clicks go back
 * to the caller through the two callbacks, and the only state kept is a remembered interaction
 * source.
 */
package com.m360.android.navigation.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.m360.android.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.user.ui.image.UserPortraitView
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id

/**
 * title is shown only when groupId is non-null. When groupId is null the text is ignored and the
 * logo takes its place.
 */
@Composable
internal fun TopBar(
    title: String,
    groupId: Id<Group>?,
    userPortrait: UserPortrait?,
    onNavigationIconClicked: () -> Unit,
    onProfileClicked: () -> Unit
) {
    // The portrait action is drawn only when userPortrait is non-null. It uses an unbounded ripple
    // and a remembered interaction source, so press state lasts across recompositions, and tapping
    // it calls onProfileClicked.
    TopAppBar(
        title = {
            if (groupId != null) {
                // fillMaxWidth with TextAlign.Center centres the title across the whole title
                // slot. Long titles are cut to one line and end with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = M360Theme.typography.subtitleSemibold
                )
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // The two equal-weight spacers split the leftover width evenly, so the logo
                    // stays centred. For example, with 232 dp free, each spacer gets (232 - 32) /
                    // 2 = 100 dp.
                    Spacer(modifier = Modifier.weight(1f))
                    // A null contentDescription makes accessibility services treat the logo as
                    // decorative.
                    Image(
                        painter = painterResource(R.drawable.ic_360_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigationIconClicked
            ) {
                // The 8 dp padding shrinks the drawn icon inside the button's touch target.
                Icon(
                    painter = painterResource(R.drawable.ic_menu),
                    contentDescription = stringResource(R.string.action_menu),
                    modifier = Modifier.padding(8.dp)
                )
            }
        },
        actions = {
            val indication = ripple(bounded = false)
            val interactionSource = remember { MutableInteractionSource() }
            if (userPortrait != null) UserPortraitView(
                portrait = userPortrait,
                contentDescription = stringResource(R.string.menu_profile),
                modifier = Modifier
                    .padding(start = 32.dp, end = 12.dp)
                    .size(32.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = onProfileClicked
                    )
            )
        },
        backgroundColor = Color.White
    )
}
