/*
 * Builds the Compose screens for one correction detail, one composable per UI state: content,
 * error, loading and a transient error banner. DetailContent shows a scrolling column with the
 * question card, the answer rich text, media previews, the submission text and a result slot
 * supplied by the caller. It can also place a retry button over that column at the bottom.
 * DetailErrorBanner reads a shared State and shows a banner while the Content model carries an
 * error message, then reports back after three seconds. ResultIcon and ResultButton draw drawable
 * resources that callers can put into the result slot.
 */
package com.m360.android.validations.detail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.m360.android.design.compose.AnimatedBanner
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.mediapreview.view.MediaPreviewContainerView
import com.m360.android.richtext.RichTextComposeView
import com.m360.android.richtext.RichTextView
import com.m360.android.validations.R
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.Id
import com.m360.mobile.validations.ui.correction.CorrectionDetailUiModel

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * The caller owns scrollState, so the scroll position survives recomposition there.
 * resultIconContainer is a slot that is composed as the last item of the scrolling column, so it
 * scrolls with the content.
 */
@Composable
fun DetailContent(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    model: CorrectionDetailUiModel.Content,
    questionDescriptionRichText: RichText?,
    answerRichText: RichText?,
    mediaPreviews: List<MediaPreview>,
    onMediaSelected: (Id<Media>) -> Unit,
    richTextViewClickListener: RichTextView.OnClickListener,
    onRetryClicked: () -> Unit = {},
    resultIconContainer: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The column holds all scrollable content, while the retry button is a sibling inside the
        // outer Box. Because of that, the button stays pinned to the bottom edge instead of
        // scrolling away.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Question(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                courseName = model.courseName,
                questionTitle = model.questionTitle,
                richText = questionDescriptionRichText,
                richTextViewOnClickListener = richTextViewClickListener
            )

            // Renders the answer with the same click listener as the question description, so both
            // rich texts report clicks to one handler.
            RichTextComposeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                text = answerRichText,
                richTextViewOnClickListener = richTextViewClickListener
            )

            MediaPreviewContainerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                mediaPreviews = mediaPreviews,
                onMediaSelected = onMediaSelected
            )

            Text(
                text = model.submissionText,
                modifier = Modifier.padding(16.dp),
                color = M360Theme.colors.onBackgroundNight,
                style = M360Theme.typography.paragraphSmallSemibold
            )

            // Composed after the submission text, so whatever the caller passes appears below it,
            // centred by the column's horizontal alignment.
            resultIconContainer.invoke()
        }

        // Visibility and enabled state are separate flags: when isRetryButtonVisible is true but
        // isRetryButtonEnabled is false, the button is shown greyed out and does not react to
        // taps.
        if (model.isRetryButtonVisible) {
            M360Button(
                onClick = { onRetryClicked() },
                text = stringResource(R.string.retry),
                style = M360ButtonStyle.Primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp)
                    .align(Alignment.BottomCenter),
                isEnabled = model.isRetryButtonEnabled,
            )
        }
    }
}

/**
 * Draws the question as an elevated card with the course name, the title and the optional
 * description stacked top to bottom and aligned to the start.
 */
@Composable
fun Question(
    modifier: Modifier = Modifier,
    courseName: String,
    questionTitle: String,
    richText: RichText?,
    richTextViewOnClickListener: RichTextView.OnClickListener
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Kotlin's uppercase() converts without regard to locale, so for example "intro
            // course" is shown as "INTRO COURSE".
            Text(
                text = courseName.uppercase(),
                color = M360Theme.colors.blueSky,
                style = M360Theme.typography.paragraphSmallRegular
            )
            // The explicit fontSize of 16.sp takes precedence over any size set in
            // paragraphBigBold, while the other attributes of that style still apply.
            Text(
                text = questionTitle,
                color = colorResource(R.color.minShaft),
                fontSize = 16.sp,
                style = M360Theme.typography.paragraphBigBold
            )
            RichTextComposeView(
                text = richText,
                richTextViewOnClickListener = richTextViewOnClickListener
            )
        }
    }
}

@Composable
fun DetailErrorBanner(state: State<CorrectionDetailUiModel>, onErrorMessageShown: () -> Unit) {
    // Only the Content state carries an error message, so a loading or error state yields null and
    // keeps the banner hidden.
    val errorMessage = (state.value as? CorrectionDetailUiModel.Content)?.errorMessage

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        AnimatedBanner(isVisible = errorMessage != null) {
            // The banner and its timer exist only while the message is non-null. When the message
            // becomes null, this block leaves composition, which cancels the effect.
            errorMessage?.let {
                Banner(messageText = it)
                // Hide the banner after a short delay
                LaunchedEffect(key1 = "banner") {
                    // The key is a constant, so the effect starts once when this block enters
                    // composition, and the three-second delay is not restarted while the block
                    // stays composed.
                    delay(3.seconds)
                    onErrorMessageShown.invoke()
                }
            }
        }
    }
}

/**
 * Shows the error placeholder centred in the full available area and passes retry taps straight
 * through to onRetry.
 */
@Composable
fun DetailError(
    modifier: Modifier,
    uiModel: CorrectionDetailUiModel.Error,
    onRetry: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ErrorPlaceholderView(
            error = uiModel.error,
            onRetry = onRetry
        )
    }
}

/**
 * Fills the available area and centres a loading indicator; it takes no state of its own.
 */
@Composable
fun DetailLoading(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingView()
    }
}

/**
 * Draws nothing when resultIcon is null. When resultIconColor is given, the drawable is tinted
 * with that colour; otherwise it keeps its own colours.
 */
@Composable
fun ResultIcon(
    @DrawableRes resultIcon: Int? = null,
    modifier: Modifier = Modifier,
    resultIconColor: Color? = null
) {
    resultIcon?.let {
        val painter = painterResource(id = resultIcon)
        Image(
            painter = painter,
            contentDescription = "Result Icon",
            modifier = modifier,
            colorFilter = if (resultIconColor != null) ColorFilter.tint(resultIconColor) else null
        )
    }
}

/**
 * Shows the drawable at 48dp inside a clickable IconButton with 8dp of horizontal padding.
 * ContentScale.Fit scales the image to fit inside that box while keeping its aspect ratio.
 */
@Composable
fun ResultButton(@DrawableRes resId: Int, contentDescription: String, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        Image(
            painter = painterResource(resId),
            contentDescription = contentDescription,
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Fit
        )
    }
}
