package com.m360.android.validations.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.util.Id
import com.m360.mobile.validations.ui.correction.CorrectionDetailUiModel

@Composable
internal fun LearnerCorrectionDetailPage(
    state: State<CorrectionDetailUiModel>,
    mediaPreviewsState: State<List<MediaPreview>>,
    onMediaSelected: (Id<Media>) -> Unit,
    richTextViewClickListener: RichTextView.OnClickListener,
    richTextUiModelMapper: RichTextUiModelMapper,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    val scroll = rememberScrollState()
    // Heights are converted to pixels with the current density because the scroll behavior works
    // in pixels; at density 2.0, 56dp gives 112px and 164dp gives 328px.
    val minimumToolbarHeight = with(LocalDensity.current) { 56.dp.toPx() }
    val fullToolbarHeight = with(LocalDensity.current) {
        164.dp.toPx()
    }

    // The bar collapses from the full height down to the minimum as the user scrolls.
    val behavior = TopBarScrollBehavior.create(minimumToolbarHeight, fullToolbarHeight, scroll)

    // The nested scroll connection on the Scaffold lets scroll events from the page content drive
    // the top bar's collapse.
    Scaffold(
        modifier = Modifier.nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            M360CollapsingTopBar(
                collapseState = behavior.state,
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            ) {
                TopBarContent(
                    correction = state,
                    collapseState = behavior.state,
                )
            }
        },
        content = { innerPadding ->
            when (val uiModel = state.value) {
                is CorrectionDetailUiModel.Content -> DetailContent(
                    scroll = rememberScrollState(),
                    modifier = Modifier.padding(innerPadding),
                    state = uiModel,
                    onMediaSelected = onMediaSelected,
                    resultIconContainer = { ResultIconContainer(uiModel) },
                    medias = mediaPreviewsState.value,
                    onRichTextLinkListener = richTextViewClickListener,
                    onRetry = onRetryClicked,
                    questionDescription = uiModel.questionDescription?.let { richtext -> richTextUiModelMapper.map(richtext) },
                    answerText = uiModel.answerText?.let { richtext -> richTextUiModelMapper.map(richtext) },
                )

                CorrectionDetailUiModel.Loading -> DetailLoading(
                    modifier = Modifier.padding(innerPadding),
                )

                is CorrectionDetailUiModel.Error -> DetailError(
                    modifier = Modifier.padding(innerPadding),
                    state = uiModel,
                    onRetryClick = onRetry,
                )
            }
        },
    )
}

@Composable
internal fun ResultIconContainer(uiModel: CorrectionDetailUiModel.Content) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The 4dp padding sits inside the 32dp size, leaving 24dp for the icon. A null
        // resultIconColor is passed through as null.
        ResultIcon(
            iconName = uiModel.resultIcon,
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp),
            color = uiModel.resultIconColor?.toCompose(),
        )
    }
}
