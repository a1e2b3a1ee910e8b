package com.m360.android.validations.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.M360CollapsingTopBar
import com.m360.android.design.compose.TopBarScrollBehavior
import com.m360.android.design.compose.theme.toCompose
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextView
import com.m360.android.validations.R
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.util.Id
import com.m360.mobile.validations.ui.correction.CorrectionDetailUiModel

@Composable
internal fun CorrectionDetailPage(
    state: State<CorrectionDetailUiModel>,
    mediaPreviewsState: State<List<MediaPreview>>,
    onMediaSelected: (Id<Media>) -> Unit,
    richTextViewClickListener: RichTextView.OnClickListener,
    richTextUiModelMapper: RichTextUiModelMapper,
    onResultClick: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onErrorMessageShown: () -> Unit,
    onBack: () -> Unit,
) {
    // The same scroll state drives both the content and the collapsing top bar, so the bar's
    // collapse follows the content's scroll position.
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // TopBarScrollBehavior works in pixels, so dp heights are converted with the current density;
    // at density 2.0, 164.dp is 328px and 56.dp is 112px.
    val collapsingTopBarMaxPx = with(density) { 164.dp.toPx() }
    val topBarBehavior = TopBarScrollBehavior.create(
        minHeight = with(density) { 56.dp.toPx() },
        maxHeight = collapsingTopBarMaxPx,
        state = scrollState,
    )
    // The nested scroll connection routes scroll deltas to the top bar behavior before the content
    // consumes them.
    Scaffold(
        modifier = Modifier.nestedScroll(topBarBehavior.nestedScrollConnection),
        topBar = {
            M360CollapsingTopBar(
                topBarBehavior.state,
                onBack,
                Modifier.fillMaxWidth(),
            ) {
                TopBarContent(
                    state,
                    topBarBehavior.state,
                )
            }
        },
    ) {
        // Reading state.value once into a local lets the branches smart-cast it; State.value is a
        // getter, so a direct check could not be narrowed.
        when (val contentState = state.value) {
            is CorrectionDetailUiModel.Content -> DetailContent(
                scrollState = scrollState,
                modifier = Modifier.padding(it),
                content = contentState,
                description = contentState.questionDescription?.let(richTextUiModelMapper::map),
                answer = contentState.answerText?.let(richTextUiModelMapper::map),
                medias = mediaPreviewsState.value,
                onMediaSelected = onMediaSelected,
                richTextViewClickListener = richTextViewClickListener,
                resultIconContainerComposable = {
                    ResultIconContainer(
                        content = contentState,
                        onResultClick = onResultClick,
                    )
                },
            )
            is CorrectionDetailUiModel.Error -> DetailError(
                modifier = Modifier.padding(it),
                state = contentState,
                onRetry = onRetry,
            )
            CorrectionDetailUiModel.Loading -> DetailLoading(
                modifier = Modifier.padding(it),
            )
        }
        // The banner is emitted after the content in every state, so it draws above it.
        DetailErrorBanner(
            state = state,
            onErrorMessageShown = onErrorMessageShown,
        )
    }
}

@Composable
internal fun ResultIconContainer(
    content: CorrectionDetailUiModel.Content,
    onResultClick: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        if (content.isRejectButtonVisible) {
            ResultButton(
                drawableResId = R.drawable.ic_failure,
                contentDescription = "Failure Icon",
                onClick = remember(onResultClick) {
                    {
                        // false reports a rejection; the validate button passes true.
                        onResultClick(false)
                    }
                },
            )
        }
        if (content.isValidateButtonVisible) {
            ResultButton(
                drawableResId = R.drawable.ic_success,
                contentDescription = "Success Icon",
                onClick = remember(onResultClick) {
                    {
                        onResultClick(true)
                    }
                },
            )
        }
    }
    // The icon is emitted after the Row, not inside it, so the Row's centering does not apply to
    // it.
    ResultIcon(
        modifier = Modifier
            .padding(4.dp)
            .size(40.dp),
        drawableResId = content.resultIcon,
        tint = content.resultIconColor?.toCompose(),
    )
}
