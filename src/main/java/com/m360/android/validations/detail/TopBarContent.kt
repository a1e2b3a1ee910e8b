/*
 * Draws the header of a correction detail screen as a collapsing top bar, with a user portrait,
 * the user name as title, and a block with the answer date and training name. It draws nothing
 * unless the state holds Content. All motion comes from topBarState.progress. As the bar
 * collapses, the portrait and content fade out and slide down. Meanwhile the title slides toward
 * the start edge and up to its resting top padding.
 */
package com.m360.android.validations.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.TopBarState
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.user.ui.image.UserPortraitView
import com.m360.android.validations.R
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.validations.ui.correction.CorrectionDetailUiModel
import java.util.Locale

@Composable
fun TopBarContent(
    state: State<CorrectionDetailUiModel>,
    topBarState: TopBarState,
    animations: TopBarAnimatedValues = TopBarAnimatedValues()
) {
    val value = state.value
    // A non-Content state leaves the bar empty, and the smart cast lets the fields below be read
    // from value.
    if (value !is CorrectionDetailUiModel.Content) return
    // Opacity falls as the bar collapses, so progress 0.25 gives alpha 0.75.
    val alpha = 1 - topBarState.progress
    // minHeight is held in pixels, so it is converted to dp here. The portrait and content are
    // placed just below this height.
    val topBarMinHeight = with(LocalDensity.current) { topBarState.minHeight.toDp() }
    // The shift grows with progress, so the portrait and content sink by up to titleVerticalShift
    // while they fade.
    val animatedYShift = animations.titleVerticalShift * topBarState.progress
    val layoutDirection = LocalLayoutDirection.current
    // translationX is in absolute pixels, so it is negated in right-to-left layouts to keep the
    // title moving toward the start edge.
    val factor = if (layoutDirection == LayoutDirection.Ltr) 1 else -1
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        //Portrait
        UserPortraitView(
            portrait = value.userImage as UserPortrait,
            contentDescription = value.userName,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = topBarMinHeight)
                .alpha(alpha)
                .size(32.dp)
                .align(Alignment.TopStart)
                .graphicsLayer {
                    // A graphicsLayer translation only moves the drawing, so the layout is not
                    // remeasured on each animation frame.
                    translationY = animatedYShift.toPx()
                }
        )
        //Title
        HeaderTitle(
            userName = value.userName,
            modifier = Modifier
                .padding(
                    start = animations.textStartPadding - animations.titleLeftShift,
                    top = 8.dp
                )
                .graphicsLayer {
                    // Together with the start padding of textStartPadding minus titleLeftShift,
                    // the title sits at textStartPadding when expanded (alpha 1) and moves left by
                    // titleLeftShift when collapsed. For example, 56dp and 40dp take it from 56dp
                    // to 16dp.
                    translationX =
                        factor * (animations.titleLeftShift * alpha).toPx()
                    // The title begins titleVerticalShift lower and rises to its 8dp top padding
                    // as alpha reaches 0, the opposite way to the portrait.
                    translationY = (animations.titleVerticalShift * alpha).toPx()
                },
        )

        //Content
        HeaderContent(
            answerDate = value.answerDate,
            trainingName = value.trainingName,
            modifier = Modifier
                .padding(
                    start = animations.textStartPadding,
                    end = 16.dp,
                    top = topBarMinHeight + 18.dp
                )
                .alpha(alpha)
                .graphicsLayer {
                    // This uses the same shift as the portrait, so the two move down together.
                    translationY = animatedYShift.toPx()
                },
        )
    }
}

@Composable
private fun HeaderTitle(
    modifier: Modifier,
    userName: String,
) {
    Text(
        text = userName,
        modifier = modifier,
        color = M360Theme.colors.onBackgroundNight,
        style = M360Theme.typography.titleMediumBold
    )
}

@Composable
private fun HeaderContent(
    modifier: Modifier = Modifier,
    answerDate: String,
    trainingName: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = answerDate,
            color = M360Theme.colors.onBackgroundSilver,
            style = M360Theme.typography.paragraphSmallRegular
        )

        // Locale.ROOT keeps the uppercasing independent of the device locale's casing rules.
        Text(
            text = stringResource(R.string.program_title).uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
            color = M360Theme.colors.onBackgroundSilver,
            style = M360Theme.typography.paragraphSmallRegular
        )

        // One line with an ellipsis keeps a long training name from growing the header's height.
        Text(
            text = trainingName,
            color = M360Theme.colors.onBackgroundNight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = M360Theme.typography.paragraphSmallBold
        )
    }
}
